/*
 * Builds the mod workshop dialog. onClick first runs a chain of login and age checks. Then it
 * either shows the dialog or, when achievement.editorAdv is not set, offers a reward video
 * instead. The dialog has three tabs, and each one rebuilds the same scrolling layout: local mods
 * read from the Mod folder under the app's files directory, a placeholder network tab, and a
 * download tab that looks up an author id on the mod server and writes the returned files into
 * Mod/<path>. Local entries can toggle flags saved back to ini.json, open the learn and quality
 * editors, delete the folder, or load the mod into the shared modIni and quality arrays. isShow
 * and modIni are shared state that the dismiss listener reads again.
 */
package com.peltalor.xianmenlu;

import static com.peltalor.xianmenlu.Resources.*;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.single.UnionFcmSDK;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Acts as its own click listener, so the whole workshop is opened by attaching an instance to a
 * button; the clicked view is ignored.
 */
public class ModEditor extends ShowMenu implements View.OnClickListener {

	public ModEditor(MainActivity self) {
		super(self);
	}

	/**
	 * Returns <filesDir>/Mod, creating it and any missing parents first. It is the root for the
	 * local listing, the download target and the containment check in isInside.
	 */
	public File Excite() {
		File file = new File(self.getFilesDir().toString() + "/Mod");
		if (!file.exists()) file.mkdirs();
		return file;
	}

	/**
	 * Writes a default ini.json only when the named folder does not exist yet. An existing folder
	 * is left untouched, so an edited ini is never overwritten here. The new ini takes the current
	 * getUSER() as its user and "1.0" as its version.
	 */
	public void iniExcite(String name) throws IOException {
		File file = new File(self.getFilesDir().toString() + "/Mod/" + name);
		if (!file.exists()) {
			file.mkdirs();
			ModIni ini = new ModIni();
			ini.key = "mod名称";
			ini.author = "无名氏";
			ini.user = getUSER();
			ini.info = "mod介绍";
			ini.VERSION = "1.0";
			SaveData(file.getPath() + "/ini.json",
					gson.toJson(ini));
		}
	}

	@Override
	public void onClick(View __) {
		// Taken once per click, outside the runnable, so every tab and every download inside this
		// dialog shares the same Mod root.
		File file = Excite();
		//显示框体
		Runnable runnable = () -> {
			Drawable itemDrawable = getItemDrawable(self, 0.004);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			if (achievement.editorAdv) {
				// Prevents a second copy of the dialog while one is open; the dismiss listener
				// resets isShow to false.
				if (isShow) return;
				show();
				setDialogSizewithWidth(0.8, 1.24);
				title.setText("创意工坊");
				Drawable tagDrawable = getTAGDrawable(self, 0.015, 0.003);
				Drawable noDrawable = getTAGDrawable(self, 0.015, 0.003, 0xffc6c6c6);
				//允许输入法弹出
				dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
				LinearLayout modlayout = new LinearLayout(self.getBaseContext());
				modlayout.setOrientation(LinearLayout.VERTICAL);
				ScrollView scrollView = new ScrollView(self.getBaseContext());
				scrollView.addView(modlayout);
				scrollView.setBackground(itemDrawable);
				// Each selection clears modlayout and rebuilds it, so switching tabs never stacks
				// old rows under new ones.
				myRadioGroup radioGroup = new myRadioGroup(self,
						new String[]{
								"本地MOD",
								"网络MOD",
								"下载MOD"
						},
						select -> {
							switch (select) {
								case "本地MOD":
									modlayout.removeAllViews();
									for (File f :
											Objects.requireNonNull(file.listFiles())) {
										if (f.isDirectory()) {
											TextView modname = self.getAutoTextView();
											modlayout.addView(modname);
											try {
												// A folder that cannot be listed or has no ini.json
												// is deleted and skipped, so only folders with an
												// ini.json get their detail rows.
												if (f.listFiles() == null ||
														!new File(f.getPath() + "/ini.json").exists()) {
													Function.delete(f);
													continue;
												}
												iniExcite(f.getName());
												ModIni luoIni = loadModIni(self, f.getName());
												// Older inis may lack these fields, so defaults are
												// filled in before use. path falls back to key, and
												// the save paths below are built from path.
												if (luoIni.path == null) luoIni.path = luoIni.key;
												// Default learn levels are four ranges of four
												// consecutive values, covering 0 to 15.
												if (luoIni.learnLevels == null) luoIni.learnLevels = new int[][]{{0, 3}, {4, 7}, {8, 11}, {12, 15}};
												if (luoIni.dropKeys == null) luoIni.dropKeys = ModIni.getDropKey();
												// Only itemQualityColor is tested, but all four
												// quality arrays are reset together whenever it is
												// missing.
												if (luoIni.itemQualityColor == null) {
													luoIni.itemQualityColor = getQualityColor();
													luoIni.routineQualityColor = getQualityColor();
													luoIni.itemQualityText = getQualityText();
													luoIni.routineQualityText = getQualityText();
												}
												//如果允许编辑
												boolean isEditor = luoIni.isEditor();
												//显示key
												modname.setTextColor(self.getTextColor());
												modname.setText(luoIni.key);
												//显示作者
												TextView modAuthor = self.getAutoTextView();
												modlayout.addView(modAuthor);
												modAuthor.setTextColor(self.getTextColor());
												modAuthor.setText("作者：" + luoIni.author);
												//显示版本
												TextView modVERSION = self.getAutoTextView();
												modlayout.addView(modVERSION);
												modVERSION.setTextColor(self.getTextColor());
												modVERSION.setText("版本：" + luoIni.VERSION);
												//显示更新时间
												TextView modTime = self.getAutoTextView();
												modlayout.addView(modTime);
												modTime.setTextColor(self.getTextColor());
												modTime.setText("更新时间：" + format.format(luoIni.time));
												//设置是否开启内置编辑器
												TextView modIsCheat = self.getAutoTextView();
												modlayout.addView(modIsCheat);
												modIsCheat.setTextColor(self.getTextColor());
												modIsCheat.setText("内置编辑器：" + (luoIni.cheat ? "可用" : "不可用") + (isEditor ? "[点击设置]" : ""));
												// The toggle is saved straight into
												// Mod/<path>/ini.json on every click. A write
												// failure is rethrown unchecked, so it is not routed
												// to the debug dialog.
												modIsCheat.setOnClickListener(v -> {
													if (isEditor) {
														luoIni.cheat = !luoIni.cheat;
														modIsCheat.setText("内置编辑器：" + (luoIni.cheat ? "可用" : "不可用") + "[点击设置]");
														try {
															SaveData(file.getPath() + "/" + luoIni.path + "/ini.json",
																	gson.toJson(luoIni));
														} catch (IOException ex) {
															throw new RuntimeException(ex);
														}
													}
												});
												//设置是否开启寿命模组
												TextView hasAge = self.getAutoTextView();
												modlayout.addView(hasAge);
												hasAge.setTextColor(self.getTextColor());
												hasAge.setText("寿命模组：" + (luoIni.hasAge ? "开启" : "关闭") + (isEditor ? "[点击设置]" : ""));
												hasAge.setOnClickListener(l -> {
													if (isEditor) {
														luoIni.hasAge = !luoIni.hasAge;
														hasAge.setText("寿命模组：" + (luoIni.hasAge ? "开启" : "关闭") + (isEditor ? "[点击设置]" : ""));
														try {
															SaveData(file.getPath() + "/" + luoIni.path + "/ini.json",
																	gson.toJson(luoIni));
														} catch (IOException ex) {
															throw new RuntimeException(ex);
														}
													}
												});

												LinearLayout learnLinear1 = new LinearLayout(self.getBaseContext());
												learnLinear1.setBaselineAligned(false);
												modlayout.addView(learnLinear1);
												TextView learnText = self.getAutoTextView();
												learnLinear1.addView(learnText);
												learnText.setTextColor(self.getTextColor());
												learnText.setText("藏经阁设置");
												TextView learnBar = getBarTextView("设置", 0.16, 0.06, 0.01, 0, learnLinear1);
												learnBar.setOnTouchListener(new OnItemTouch());
												// The learn editor and the two quality editors below
												// all receive this same luoIni instance, the one the
												// toggles save and 载入 installs.
												learnBar.setOnClickListener(new LearnRoutineEditor(self, luoIni));

												LinearLayout luoQuality = new LinearLayout(self.getBaseContext());
												luoQuality.setBaselineAligned(false);
												modlayout.addView(luoQuality);
												TextView itemqualityText = self.getAutoTextView();
												luoQuality.addView(itemqualityText);
												itemqualityText.setTextColor(self.getTextColor());
												itemqualityText.setText("物品品质");
												TextView itemqualityBar = getBarTextView("设置", 0.16, 0.06, 0.01, 0, luoQuality);
												itemqualityBar.setOnTouchListener(new OnItemTouch());
												itemqualityBar.setOnClickListener(new ItemQualityEditor(self, luoIni));

												LinearLayout luoRoutineQuality = new LinearLayout(self.getBaseContext());
												luoRoutineQuality.setBaselineAligned(false);
												modlayout.addView(luoRoutineQuality);
												TextView routineQuality = self.getAutoTextView();
												luoRoutineQuality.addView(routineQuality);
												routineQuality.setTextColor(self.getTextColor());
												routineQuality.setText("功法品质");
												TextView routineQualityBar = getBarTextView("设置", 0.16, 0.06, 0.01, 0, luoRoutineQuality);
												routineQualityBar.setOnTouchListener(new OnItemTouch());
												routineQualityBar.setOnClickListener(new RoutineQualityEditor(self, luoIni));
												//显示介绍
												TextView modInfo = self.getAutoTextView();
												modlayout.addView(modInfo);
												modInfo.setTextColor(self.getTextColor());
												modInfo.setText("介绍：" + luoIni.info);
												//提示该功能暂时关闭
												if (isEditor) {
													Toast.makeText(self, "该功能暂时关闭", Toast.LENGTH_SHORT).show();
												}
												LinearLayout ll = new LinearLayout(self.getBaseContext());
												modlayout.addView(ll);
												TextView editor = self.getAutoTextView();
												ll.addView(editor);
												self.setLwithWidth(editor, 0.2, 0.06, 0.02, 0.01);
												editor.setTextColor(self.getTextColor());
												// Non-editable mods get the grey drawable, and their
												// 编辑 button also gets no click listener (see the
												// isEditor check further down).
												editor.setBackground(isEditor ? tagDrawable : noDrawable);
												editor.setGravity(Gravity.CENTER);
												editor.setText("编辑");
												editor.setOnTouchListener(new OnItemTouch());

												TextView delete = getBarTextView("删除", 0.2, 0.06, 0.06, 0.01, ll);
												delete.setOnTouchListener(new OnItemTouch());
												delete.setOnClickListener(v -> {
													selectDialog dialog1 = makeSelectDialog(self, "提示",
															Html.fromHtml("确定要删除该mod数据吗？", 0));
													// Confirming closes both dialogs before deleting the
													// folder. Closing the main dialog runs its dismiss
													// listener, and the list is only rebuilt when the
													// workshop is reopened.
													dialog1.setOnClickWithButton(l -> {
														dialog1.dialog.dismiss();
														dialog.dismiss();
														Function.delete(f);
														Toast.makeText(self,
																"删除成功", Toast.LENGTH_SHORT).show();
													});

												});

												if (isEditor) {
													// Opens the creator on this existing ini. 新建MOD
													// instead passes null.
													editor.setOnClickListener(new OnCreateMod(self, luoIni));
												}

												TextView load = self.getAutoTextView();
												ll.addView(load);
												self.setLwithWidth(load, 0.2, 0.06, 0.06, 0.01);
												load.setTextColor(self.getTextColor());
												load.setBackground(tagDrawable);
												load.setGravity(Gravity.CENTER);
												load.setText("载入");
												load.setOnTouchListener(new OnItemTouch());
												//载入mod
												load.setOnClickListener(v -> {
													try {
														// modIni is assigned before dialog.dismiss(). With
														// modIni no longer null, the dismiss listener does
														// not also open LoadModDialog with a null key. The
														// four shared quality arrays are switched to this
														// mod's arrays at the same time.
														modIni = luoIni;
														itemQualityColor = modIni.itemQualityColor;
														routineQualityColor = modIni.routineQualityColor;
														routineQualityText = modIni.routineQualityText;
														itemQualityText = modIni.itemQualityText;
														new LoadModDialog(self, luoIni.key);
														dialog.dismiss();
													} catch (Exception e) {
														makeDebugDialog(e);
													}
												});
											} catch (IOException e) {
												makeDebugDialog(e);
											}
										}
									}
									break;
								case "网络MOD":
									modlayout.removeAllViews();
									Toast.makeText(self, "开发中", Toast.LENGTH_SHORT).show();
									break;
								case "下载MOD":
									modlayout.removeAllViews();
									LinearLayout modFindLL = new LinearLayout(self.getBaseContext());
									modFindLL.setBaselineAligned(false);
									modlayout.addView(modFindLL);

									TextView finder = self.getAutoTextView();
									modFindLL.addView(finder);
									finder.setTextColor(self.getTextColor());
									finder.setText("查询MOD:");

									// The typed author id is read only when 查询 is clicked, not as
									// the user types.
									EditText fElt = new EditText(self.getBaseContext());
									modFindLL.addView(fElt);
									self.setLwithWidth(fElt, 0.2, 0.06, 0, 0);
									fElt.setPadding(0, 0, 0, 0);
									fElt.setBackground(null);
									fElt.setTextColor(self.getTextColor());
									fElt.setHintTextColor(self.getTextColor());
									fElt.setHint("请输入作者id");

									TextView modFindBar = getBarTextView("查询",0.16,0.06,0.01,0,modFindLL);
									modFindBar.setOnTouchListener(new OnItemTouch());

									LinearLayout modidLL = new LinearLayout(self.getBaseContext());
									modidLL.setBaselineAligned(false);
									modlayout.addView(modidLL);
									TextView modId = self.getAutoTextView();
									modidLL.addView(modId);
									modId.setTextColor(self.getTextColor());
									modId.setText("我的id："+getUSER());
									TextView modCopyId = getBarTextView("复制id",0.16,0.06,0.01,0,modidLL);
									modCopyId.setOnTouchListener(new OnItemTouch());
									modCopyId.setOnClickListener(v -> {
										((ClipboardManager) self.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", getUSER()));
										Toast.makeText(self, "复制成功", Toast.LENGTH_SHORT).show();
									});

									// Holds the search results. It is cleared on every answer, so
									// repeated searches replace earlier results instead of
									// appending to them.
									LinearLayout dlLinear = new LinearLayout(self.getBaseContext());
									dlLinear.setOrientation(LinearLayout.VERTICAL);
									modlayout.addView(dlLinear);

									modFindBar.setOnClickListener(v -> {
										String id = fElt.getText().toString();
										// Ids need at least six characters. For example, "12345"
										// shows 输入错误 and sends no request.
										if (id.length() > 5) {
											login modfui = new login(
													server("loadusermod.php?"),
													new String[]{"user"},
													new String[]{fElt.getText().toString()},
													"网络连接中..."
											);
											modfui.setRun(() -> {
												// The server answers "404", or nothing, when the
												// author has no mods.
												if (modfui.result.equals("404") || modfui.result.isEmpty()) {
													dlLinear.removeAllViews();
													Toast.makeText(self, "没有记录", Toast.LENGTH_SHORT).show();
												} else {
													dlLinear.removeAllViews();
													// The reply is a JSON array of strings, and each
													// string is itself ModIni JSON, so it is decoded
													// twice.
													for (String data : gson.fromJson(modfui.result, String[].class)) {
														ModIni ini = gson.fromJson(data, ModIni.class);
														LinearLayout linearLayout = new LinearLayout(self.getBaseContext());
														linearLayout.setOrientation(LinearLayout.VERTICAL);
														linearLayout.setBackground(itemDrawable);
														dlLinear.addView(linearLayout);
														TextView textView = self.getAutoTextView();
														linearLayout.addView(textView);
														textView.setTextColor(self.getTextColor());
														textView.setText("名称：" + ini.key);
														textView = self.getAutoTextView();
														linearLayout.addView(textView);
														textView.setTextColor(self.getTextColor());
														textView.setText("作者：" + ini.author);
														textView = self.getAutoTextView();
														linearLayout.addView(textView);
														textView.setTextColor(self.getTextColor());
														textView.setText("版本：" + ini.VERSION);
														textView = self.getAutoTextView();
														linearLayout.addView(textView);
														textView.setTextColor(self.getTextColor());
														textView.setText("介绍：" + ini.info);
														//下载模块
														textView = getBarTextView("下载MOD", 0.24, 0.06, 0.01, 0, linearLayout);
														textView.setOnTouchListener(new OnItemTouch());
														textView.setOnClickListener(l -> {
															// The download uses the listed mod's own user and
															// path, not the id typed in the search box.
															login dl_login = new login(
																	server("loadmoddata.php?"),
																	new String[]{"user", "path"},
																	new String[]{ini.user, ini.path},
																	"网络连接中");
															dl_login.setRun(() -> {
																File dl_dir = new File(self.getFilesDir().toString() + "/Mod/" + ini.path);
																try {
																	// The expected reply is an array of [file name,
																	// content] pairs. A null parse throws with the raw
																	// reply as its message. Malformed JSON raises a
																	// RuntimeException, which is caught below as well.
																	String[][] datas = gson.fromJson(dl_login.result, String[][].class);
																	if (datas == null) throw new IOException(String.valueOf(dl_login.result));
																	// ini.path must resolve inside the Mod root. A path
																	// such as "../x" fails the canonical check and ends
																	// in the debug dialog before anything is written.
																	if (!isInside(file, dl_dir)) throw new IOException(ini.path);
																	// mkdir is enough because the parent Mod folder
																	// already exists.
																	if (!dl_dir.exists()) dl_dir.mkdir();
																	for (String[] data1 : datas) {
																		// Null slots are skipped. uploadModData leaves a
																		// slot null for every non-file entry it lists.
																		if (data1 != null) {
																			File dl_file = new File(dl_dir.getPath() + "/" + data1[0]);
																			// Each file name is checked against the mod folder
																			// as well, so a name like "../../f" cannot write
																			// outside it.
																			if (!isInside(dl_dir, dl_file)) throw new IOException(data1[0]);
																			SaveData(dl_file.getPath(), data1[1]);
																		}
																	}
																	Toast.makeText(self, "下载成功", Toast.LENGTH_SHORT).show();
																} catch (IOException | RuntimeException e) {
																	makeDebugDialog(e);
																}
															});
															dl_login.start();
														});
													}
												}
											});
											modfui.start();
										} else {
											Toast.makeText(self, "输入错误", Toast.LENGTH_SHORT).show();
										}
									});
									break;
							}
						});
				window.addView(radioGroup);
				self.setLwithWidth(radioGroup, 0.78, 0.08, 0.01, 0.01);
				window.addView(scrollView);
				self.setLwithWidth(scrollView, 0.8, 0.88, 0, 0.01);

				LinearLayout ll = new LinearLayout(self.getBaseContext());
				window.addView(ll);
				TextView createText = self.getAutoTextView();
				ll.addView(createText);
				self.setLwithWidth(createText, 0.3, 0.06, 0.01, 0.02);
				createText.setBackground(tagDrawable);
				createText.setTextColor(self.getTextColor());
				createText.setGravity(Gravity.CENTER);
				createText.setText("新建MOD");
				createText.setOnTouchListener(new OnItemTouch());
				createText.setOnClickListener(v -> {
					dialog.dismiss();
					new OnCreateMod(self, null).onClick(v);
				});
				TextView closeText = self.getAutoTextView();
				ll.addView(closeText);
				self.setLwithWidth(closeText, 0.3, 0.06, 0.18, 0.02);
				closeText.setBackground(tagDrawable);
				closeText.setTextColor(self.getTextColor());
				closeText.setGravity(Gravity.CENTER);
				closeText.setText("关闭MOD");
				closeText.setOnTouchListener(new OnItemTouch());
				closeText.setOnClickListener(v -> dialog.dismiss());

				// Runs on every close: the 关闭MOD button, deletion and loading all pass through
				// here. If no mod has been loaded, LoadModDialog is still opened with a null key.
				dialog.setOnDismissListener((d) -> {
					try {
						isShow = false;
						if (modIni == null) new LoadModDialog(self, null);
					} catch (Exception e) {
						makeDebugDialog(e);
					}
				});
			} else {
				selectDialog dialog = makeSelectDialog(self,
						"提示",
						Html.fromHtml("使用创意工坊功能，当日需要播放一次广告，是否继续？", 0)
				);
				dialog.setOnClickWithButton(v -> {
					dialog.dialog.dismiss();
					// A ready ad is shown at once. Otherwise loading starts and the user has to
					// tap again once it is ready.
					if (self.atRewardVideoAd.isAdReady()) {
						self.advID = 6;
						self.atRewardVideoAd.show(self);
					} else {
						self.atRewardVideoAd.load();
						Toast.makeText(self, "广告加载中", Toast.LENGTH_SHORT).show();
					}
				});
			}
		};
		// The gate order matters. chengnian runs the dialog directly and isTap routes through
		// login. Otherwise the SDK is initialised, or the user is logged in, without running the
		// dialog on this click. Only an initialised and logged-in user reaches HYC with the
		// runnable.
		if (chengnian) {
			runnable.run();
		} else if (isTap) {
			login(runnable);
		} else if (!HykbLogin.isInitOk()) {
			HYInit();
		} else if (UnionFcmSDK.getUser() == null) {
			HYLogin();
		} else HYC(runnable);
	}

	/**
	 * The mod server's address for page: the system property "modServer" (e.g.
	 * "http://127.0.0.1:8080/") when set, else the game's own server.
	 */
	static String server(String page) {
		return System.getProperty("modServer", "http://203.0.113.10/") + page;
	}

	/**
	 * Compares canonical paths, with a separator appended to the base. For example, with base
	 * /d/Mod, the target /d/Mod2/x does not match "/d/Mod/" and is rejected. The base itself,
	 * /d/Mod, is rejected too, because it lacks the trailing separator.
	 */
	private static boolean isInside(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath() + File.separator;
		return target.getCanonicalPath().startsWith(basePath);
	}

	private void uploadModData(File modDir, ModIni ini, View __) {
		selectDialog dialog2 = makeSelectDialog(self,
				"提示",
				Html.fromHtml("确定要将数据上传至服务器吗？", 0)
		);
		dialog2.setOnClickWithButton(ignored -> {
			dialog2.dialog.dismiss();
			// The array is sized to every entry in the folder. Only regular files fill a [name,
			// content] pair, so subdirectories leave null slots.
			String[][] datas = new String[Objects.requireNonNull(modDir.listFiles()).length][];
			for (int i = 0; i < Objects.requireNonNull(modDir.listFiles()).length; i++) {
				if (Objects.requireNonNull(modDir.listFiles())[i].isFile()) {
					try {
						datas[i] = new String[2];
						datas[i][0] = Objects.requireNonNull(modDir.listFiles())[i].getName();
						datas[i][1] = getModData(Objects.requireNonNull(modDir.listFiles())[i]);
					} catch (IOException e) {
						makeDebugDialog(e);
					}
				}
			}
			// Sends the owner id, the mod path, the ini as JSON and the file pairs as JSON in one
			// request.
			login upModLogin = new login(
					server("modpost.php?"),
					new String[]{"user", "path", "modini", "data"},
					new String[]{
							getUSER(),
							ini.path,
							gson.toJson(ini),
							gson.toJson(datas)},
					"正在上传数据..."
			);
			upModLogin.setRun(() -> {
				// "400" is the only reply treated as success. Any other reply text is shown to the
				// user in a dialog.
				if (upModLogin.result.equals("400")) {
					Toast.makeText(self, "上传成功", Toast.LENGTH_SHORT).show();
				} else {
					makeToastDialog(self, 0.4, 0.6, "提示", upModLogin.result);
				}
			});
			upModLogin.start();
		});
	}
}
