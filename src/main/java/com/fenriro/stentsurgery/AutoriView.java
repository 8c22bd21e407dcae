/*
 * Inflates the autori layout and loads a page bundled in the app's assets into its WebView.
 */
package com.fenriro.stentsurgery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class AutoriView extends LinearLayout 
{
    public static final String TAG = "AutoriView";
    
    public AutoriView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        LayoutInflater inflater = (LayoutInflater)
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null)
        {
            inflater.inflate(R.layout.autori, this);
        }
        WebView autoriWebView = findViewById(R.id.autori_webview);
        autoriWebView.loadUrl("file:///android_asset/autori.html");
    }
}
