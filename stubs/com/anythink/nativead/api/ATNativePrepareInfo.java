/* Stand-in for the mediation core's native-ad view binding info (an ad service; not served by a registry). */
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareInfo {
    private View titleView, descView, iconView, mainImageView, ctaView, closeView;
    private List<View> clickViewList = new ArrayList<>();

    public View getTitleView() { return titleView; }

    public void setTitleView(View v) { titleView = v; }

    public View getDescView() { return descView; }

    public void setDescView(View v) { descView = v; }

    public View getIconView() { return iconView; }

    public void setIconView(View v) { iconView = v; }

    public View getMainImageView() { return mainImageView; }

    public void setMainImageView(View v) { mainImageView = v; }

    public View getCtaView() { return ctaView; }

    public void setCtaView(View v) { ctaView = v; }

    public View getCloseView() { return closeView; }

    public void setCloseView(View v) { closeView = v; }

    public List<View> getClickViewList() { return clickViewList; }

    public void setClickViewList(List<View> views) { clickViewList = views; }
}
