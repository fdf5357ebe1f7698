/*
 * Background thread that POSTs form fields over HTTP behind a modal waiting dialog. The
 * constructor posts the creation of a non-cancellable text dialog to the UI thread. run() sends
 * the request, stores the response body in result, then dismisses the dialog and runs the callback
 * on the UI thread. A non-200 response dismisses the dialog and shows a toast, and an exception
 * dismisses it and shows the debug dialog. setRun must be called before start, because the success
 * path calls run.run().
 */
package com.peltalor.xianmenlu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Objects;

public class login extends Thread{
    /**
     * Parallel with data: key[i] pairs with data[i], and only the data values are URL-encoded.
     */
    private String[] key;
    private String[] data;
    private String Url;
    String result;
    private Dialog dialog;
    private String Text;
    private Runnable run;
    login(String url, String[] t, String[] d, String text){
        try {
            key = t;
            Url = url;
            data = d;
            Text = text;
            // The dialog is created asynchronously on the UI thread, so the field may still be
            // null just after the constructor returns.
            Resources.self.runOnUiThread(() -> {
                dialog = new AlertDialog.Builder(Resources.self).show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                LinearLayout window = new LinearLayout(Resources.self);
                TextView t1 = new TextView(Resources.self);
                window.addView(t1);
                Resources.self.setLwithWidth(t1, 0.8f, 0.1f, 0, 0.1f);
                t1.setTextColor(0xff621c2b);
                t1.setGravity(Gravity.CENTER);
                t1.setTextSize(18);
                t1.setText(Text);
                dialog.setContentView(window);
                final Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = Objects.requireNonNull(dialogWindow).getAttributes();
                // Both sides derive from screen width: 80% wide and 30% of the width tall.
                lp.width = (int)(Resources.self.Width * 0.8f);//宽高可设置具体大小
                lp.height = (int)(Resources.self.Width * 0.30f);
                dialog.getWindow().setAttributes(lp);
            });
        }catch(Exception e){
            Resources.makeDebugDialog(e);
        }
    }
    public void setRun(Runnable run1){
        run = run1;
    }
    @Override
    public void run(){
        try {
            URL url = new URL(Url);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(5000);
            conn.setRequestProperty("Content-type",  "application/x-www-form-urlencoded");

            StringBuilder sb = new StringBuilder();
            // For example, keys {a, b} with data {"x y", "1"} give "a=x+y&b=1", since URLEncoder
            // turns a space into +.
            for (int i = 0; i < key.length; i++) {
                sb.append(key[i]).append("=").append(URLEncoder.encode(data[i], "utf-8"));

                if (i < key.length-1) {
                    sb.append("&");
                }
            }
            String parma = sb.toString();

            // Content-Length comes from the string's character count.
            conn.setRequestProperty("Content-Length", String.valueOf(parma.length()));
            conn.setDoOutput(true);  //允许输出
            OutputStream os = conn.getOutputStream();
            os.write(parma.getBytes());
            os.flush();
            os.close();

            // getResponseCode sends the request and waits for the status.
            int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                InputStream is = conn.getInputStream();
                //把流转换成字节数组
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    bos.write(buffer,0,len);
                }
                is.close();
                result = bos.toString();   //如果响应成功，把结果转为字符串的形式。
                // result is set before the callback runs, so the callback can read it.
                Resources.self.UIrun(()->{
                    dialog.dismiss();
                    run.run();
                });
            } else {
                Resources.self.runOnUiThread(() -> {
                    dialog.dismiss();
                    Toast.makeText(Resources.self, "网络连接失败", Toast.LENGTH_SHORT).show();
                });
            }
        }catch(Exception e){
            Resources.self.runOnUiThread(() -> dialog.dismiss());
            Resources.makeDebugDialog(e);
        }
    }
}
