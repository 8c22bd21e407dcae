/*
 * Inflates the about layout into this LinearLayout, makes the about text scroll, and wires the
 * support button to a mail chooser with a prefilled recipient, subject and body. The context must
 * be a MainActivity, because the button uses it for strings and to start the chooser.
 */
package com.fenriro.stentsurgery;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AboutView extends LinearLayout 
{
    public static final String TAG = "AboutView";

    private MainActivity mainActivity = null;

    public AboutView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The cast throws ClassCastException if this view is inflated with any other kind of
        // context.
        mainActivity = (MainActivity)context;                
        
        LayoutInflater inflater = (LayoutInflater)
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null)
        {
            inflater.inflate(R.layout.about, this);
        }
        TextView txtAboutView = findViewById(R.id.txt_about);
        // ScrollingMovementMethod lets the TextView scroll its own text when that text is taller
        // than the view.
        txtAboutView.setMovementMethod(new ScrollingMovementMethod());
        Button btnSupport = findViewById(R.id.btn_about_support);
        btnSupport.setOnClickListener(new OnClickListener()
        {
         
            @Override
            public void onClick(View v)
            {
                Intent msg = new Intent(Intent.ACTION_SEND);  
                msg.setType("plain/text");  
                String [] email = new String[1];
                email[0] = "support@stentsurgery.example";
                // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in a
                // one-element array.
                msg.putExtra(Intent.EXTRA_EMAIL, email);  
                msg.putExtra(Intent.EXTRA_SUBJECT, "Coronary Stent & Surgery Support");
                // The body is the localized "sent from" label followed by " Android".
                msg.putExtra(Intent.EXTRA_TEXT, mainActivity.getString(R.string.lbl_sent_from) + " Android");
                // createChooser lets the user pick the mail app, with info_send_mail as the
                // chooser title.
                mainActivity.startActivity(Intent.createChooser(msg, mainActivity.getString(R.string.info_send_mail)));
            }
        });
        
    }
}
