/*
 * Inflates the terapia layout and, at construction, loads the bundled terapia.html asset into its
 * WebView.
 */
package com.fenriro.stentsurgery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class TerapiaView extends LinearLayout
{
	public static final String TAG = "TerapiaView";

	public TerapiaView(Context context, AttributeSet attrs) {

        super(context, attrs);
        
        LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (li != null)
            li.inflate(R.layout.terapia, this);

        // The lookup depends on the inflate above having attached the layout; if the inflater
        // service is null, the WebView is not found.
        WebView wv = findViewById(R.id.terapia_webview);
        wv.loadUrl("file:///android_asset/terapia.html");
	}
}
