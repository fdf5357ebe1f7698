/*
 * Wraps a MapView for the given map id in a LinearLayout and sizes it from the screen dimensions.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.widget.LinearLayout;

public class MapLayout extends LinearLayout {
    MapView mapView;
    /**
     * Static, so each construction overwrites the value that all instances see.
     */
    static int listID;
    public MapLayout(Context context, int id, int listID0){
        super(context);
        listID=listID0;
        mapView=new MapView(context,Resources.getMapData(id));
        addView(mapView);
        // Leaves Width*0.32 of vertical space free below the map; the 2% left margin plus 96%
        // width span 98% of the screen width.
        int height=(int)(Resources.self.Height-Resources.Width*0.32);
        LayoutParams L =(LayoutParams)mapView.getLayoutParams();
        L.leftMargin=(int)(Resources.self.Width*0.02F);
        L.height=height;
        L.width=(int)(Resources.self.Width*0.96F);
        L.topMargin=(int)(Resources.self.Width*0.02F);
        mapView.setLayoutParams(L);
    }
}
