/*
 * A search form with three spinners. The risk spinner is filled from a string-array resource, and
 * the procedure-category spinner from the database. The operation spinner is filled from the
 * database for the selected category and refilled whenever that category changes. The search
 * button passes the selected operation and risk, as strings, to CercaGlobalView.showResults
 * through MainActivity. populateView runs once, from the constructor.
 */
package com.fenriro.stentsurgery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

public class CercaView extends LinearLayout 
{
    public static final String TAG = "CercaView";

    private MainActivity mainActivity = null;

    private Spinner rischioSpinner = null;
    private Spinner operazioneSpinner = null;


    public CercaView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mainActivity = (MainActivity)context;   
      
        LayoutInflater inflater = (LayoutInflater)
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null)
        {
            inflater.inflate(R.layout.cerca, this);
        }
        rischioSpinner = findViewById(R.id.rischio_spinner);
        operazioneSpinner = findViewById(R.id.operazione_spinner);
        
        Button searchBtn = findViewById(R.id.btn_show_results);
        searchBtn.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // String concatenation turns a null selection into the text "null", so an empty
                // spinner sends "null" to the lookup.
                mainActivity.getCercaGlobalView().showResults("" + operazioneSpinner.getSelectedItem(), "" + rischioSpinner.getSelectedItem());
               
            }
        });
        
        populateView();
    }
    
    public void populateView()
    {
        ArrayAdapter<?> adapter = ArrayAdapter.createFromResource(
                mainActivity, R.array.lbl_rischio_array
                , android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rischioSpinner.setAdapter(adapter);
        // The category spinner is not kept in a field; it is only used inside populateView.
        Spinner interventoSpinner = findViewById(R.id.intervento_spinner);
        ArrayAdapter<String> adapterIntervento = null;
        try
        {
            adapterIntervento = new ArrayAdapter<String>(
                    mainActivity, android.R.layout.simple_spinner_item
                    , mainActivity.getDBHelper().getListaCategorieOperazioni());
        }
        catch(Exception e)
        {
            // If loading the categories fails, neither the category adapter nor its listener is
            // set, and the operation spinner stays empty.
            return;
        }
        adapterIntervento.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        interventoSpinner.setAdapter(adapterIntervento);
        // Fills the operation spinner right away for the category that is selected first.
        fillOperazione("" + interventoSpinner.getSelectedItem());
        interventoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, //The AdapterView where the selection happened                      
                            View view,       //The view within the AdapterView that was clicked                                       
                            int position,    //The position of the view in the adapter                                       
                            long id) 
            {
                Object item = parent.getItemAtPosition(position);
                // The selected category's string becomes the key for the operation list.
                fillOperazione(   "" + item);
            }
            public void onNothingSelected(AdapterView<?> parent) 
            {
            }
        });
    }

    private void fillOperazione(String intervento) 
    {
        ArrayAdapter<String> adapterOperazione = null;
        try
        {
            adapterOperazione = new ArrayAdapter<String>(
                    mainActivity, android.R.layout.simple_spinner_item, mainActivity.getDBHelper().getListaOperazioni(intervento));  
        }
        catch(Exception e)
        {
            // On failure, the operation spinner keeps whatever adapter it had before.
            return;
        }
        adapterOperazione.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting a new adapter replaces the previous category's operations.
        operazioneSpinner.setAdapter(adapterOperazione);
    }
    
}
