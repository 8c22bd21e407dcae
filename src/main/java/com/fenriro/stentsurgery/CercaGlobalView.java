/*
 * Hosts a two-page search flow in a ViewFlipper, with a CercaView form and a CercaRisultatiView
 * results page, both built here with the MainActivity as context. CercaView reaches showResults
 * through MainActivity.getCercaGlobalView, which flips to the results page and fills it.
 * showRicerca flips back to the form.
 */
package com.fenriro.stentsurgery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

public class CercaGlobalView extends RelativeLayout 
{
    private ViewFlipper cercaViewFlipper = null;
    
    private MainActivity mainActivity = null;
    
    private CercaView cercaView = null;
    private CercaRisultatiView cercaRisultatiView = null;
    
    /**
     * These indices serve as both the addView positions and the displayed-child indices, so they
     * must match the order the children are added.
     */
    private int VIEW_ID_CERCA = 0;
    private int VIEW_ID_CERCA_RISULTATI = 1;
    
    public CercaGlobalView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mainActivity = (MainActivity)context;                
        
        LayoutInflater inflater = (LayoutInflater)
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null)
        {
            inflater.inflate(R.layout.cerca_global, this);
        }
        cercaViewFlipper = findViewById(R.id.cerca_global_view_flipper);
        
        // Built in code with null attrs. Their constructors cast the context to MainActivity and
        // inflate their own layouts.
        cercaView = new CercaView(mainActivity, null);
        cercaRisultatiView = new CercaRisultatiView(mainActivity, null);
        
        cercaViewFlipper.addView(cercaView, VIEW_ID_CERCA);
        cercaViewFlipper.addView(cercaRisultatiView, VIEW_ID_CERCA_RISULTATI);
        
        // The form is the first page shown.
        cercaViewFlipper.setDisplayedChild(VIEW_ID_CERCA);
    }

    public void showResults(String intervento, String rischio)
    {
        // The results child is shown before it is filled. If populateView fails, it shows empty
        // results.
        cercaViewFlipper.setDisplayedChild(VIEW_ID_CERCA_RISULTATI);
        cercaRisultatiView.populateView(intervento, rischio);
    }
    
    /**
     * Only flips the page. The form is not rebuilt, so its spinner selections are kept.
     */
    public void showRicerca()
    {
        cercaViewFlipper.setDisplayedChild(VIEW_ID_CERCA);
    }
    
}
