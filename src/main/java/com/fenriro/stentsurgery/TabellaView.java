/*
 * Inflates the tabella layout and shows one reference table image from the app assets in a
 * WebView, chosen by table name and device language.
 */
package com.fenriro.stentsurgery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class TabellaView extends LinearLayout
{
	public static final String TAG = "TabellaView";

	public TabellaView(Context context, AttributeSet attrs) {

        super(context, attrs);
        
        LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (li != null)
            li.inflate(R.layout.tabella, this);
	}


    public void populateView(String tabella) {

		//visualizza tabella di riferimento
		WebView wv = findViewById(R.id.tabella_webview);
		// Italian devices load the plain .png and other languages load the _en variant; for
		// example, table "A B" on an English device loads tabelle/dA_B_en.png.
		String suffisso = Utility.DEVICE_LANGUAGE_ITA.equals(Utility.getDeviceLanguage())?".png":"_en.png";
		wv.loadUrl("file:///android_asset/tabelle/d"+tabella.replaceAll(" ", "_")+suffisso);
	}
}
