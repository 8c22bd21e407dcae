/*
 * Shows the therapy for one procedure and risk pair, taken from the first row that
 * DataBaseHelper.getTerapia returns. It keeps that row's table name and an email body in fields
 * that the two button listeners read later. The table button passes nomeTabella to
 * MainActivity.populateTabellaView. The mail button copies the matching table image from assets to
 * storage and attaches it to a send intent carrying the stored text. populateView must run before
 * the buttons are used, or they act on empty values.
 */
package com.fenriro.stentsurgery;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class CercaRisultatiView extends LinearLayout 
{
    public static final String TAG = "CercaView";

    private MainActivity mainActivity = null;

    /**
     * Set from column 4 of the first result row. It is empty until a lookup gets that far and
     * after a lookup that fails.
     */
    private String nomeTabella = "";

    /**
     * Built by populateView as label-value paragraphs separated by blank lines, ending with a
     * "sent from" line. After a failed lookup it is empty, and the mail body is empty too.
     */
    private String testoEmail = "";

    public CercaRisultatiView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mainActivity = (MainActivity)context;   
      
        LayoutInflater inflater = (LayoutInflater)
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null)
        {
            inflater.inflate(R.layout.cerca_risultati, this);
        }
        Button showTableBtn = findViewById(R.id.btn_show_table);
        showTableBtn.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Opens the table of the last lookup, or none if it failed.
                mainActivity.populateTabellaView(nomeTabella);
            }
        });
        
        Button sendMailBtn = findViewById(R.id.btn_send_mail);
        sendMailBtn.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                Intent msg = new Intent(Intent.ACTION_SEND);
                // Lets the app that receives the intent read the attached stream URI.
                msg.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  
                msg.setType("text/plain");  
                msg.putExtra(Intent.EXTRA_SUBJECT, "Coronary Stent & Surgery");
                msg.putExtra(Intent.EXTRA_TEXT, testoEmail);
                String suffix = ".png";
                // An Italian device language keeps the plain name, and any other language picks
                // the _en variant. For example, with nomeTabella "2 A" on an English device, the
                // asset assets/tabelle/d2_A_en.png is copied.
                if(Utility.DEVICE_LANGUAGE_ITA.equals(Utility.getDeviceLanguage()))
                {
                    suffix = ".png";
                }
                else
                {
                    suffix = "_en.png";
                }
                // The table image is copied out of the assets so it can be attached
                String tabellaScelta = "d" + nomeTabella.replaceAll(" ", "_") + suffix;
                // The copy is attached where copyFileFromAssetsToSD wrote it, and only if it did.
                File copia = copyFileFromAssetsToSD("tabelle", tabellaScelta);
                if (copia != null) 
                {
                    msg.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(copia));
                }    
                // The chooser still opens when the copy failed, and the mail then carries only the
                // text.
                mainActivity.startActivity(Intent.createChooser(msg, mainActivity.getString(R.string.info_send_mail)));
            }
        });
    }
    
    /**
     * Fills the views from the first row of getTerapia. Columns 0 to 4 are procedure, thrombotic
     * risk, bleeding risk, therapy and table name. Any exception, such as a pair with no row, is
     * swallowed and empties the views and fields, so no earlier lookup shows as this one's result.
     */
    public void populateView(String intervento, String rischio)
    {
        try
        {     
            DataBaseHelper dbHelper = mainActivity.getDBHelper();
            // Only row 0 is read. An empty list makes get(0) throw IndexOutOfBoundsException,
            // which the catch below handles.
            ArrayList<String[]> terapia = dbHelper.getTerapia(intervento, rischio);
            
            TextView interventoTextView = findViewById(R.id.risultati_intervento_text);
            interventoTextView.setText(terapia.get(0)[0]);
            // A plain assignment, not an append, so the previous lookup's email text is replaced
            // here.
            testoEmail = mainActivity.getString(R.string.lbl_intervento) + " " + terapia.get(0)[0] + "\n\n";
            
            TextView rischioTromboticoTextView = findViewById(R.id.risultati_rischio_trombotico_text);
            String rischioKey = terapia.get(0)[1];
            testoEmail += mainActivity.getString(R.string.lbl_rischio) + " " + rischioKey + "\n\n";
            rischioTromboticoTextView.setText(rischioKey);
            // Colors are matched on the exact Italian or English label: green for low, orange for
            // intermediate, red for high. Any other value gets no color call and keeps the color
            // the view already had.
            if(rischioKey.equals("Basso") || rischioKey.equals("Low"))
            {
                rischioTromboticoTextView.setTextColor(Color.parseColor("#00ff00"));
            }
            if(rischioKey.equals("Intermedio") || rischioKey.equals("Intermediate"))
            {
                rischioTromboticoTextView.setTextColor(Color.parseColor("#ff6e00"));
            }
            if(rischioKey.equals("Alto") || rischioKey.equals("High"))
            {
                rischioTromboticoTextView.setTextColor(Color.parseColor("#ff0000"));
            }
            TextView rischioEmorragicoTextView = findViewById(R.id.risultati_rischio_emorragico_text);
            String rischioEmorragicoKey = terapia.get(0)[2];
            testoEmail += mainActivity.getString(R.string.lbl_rischio_emorragico) + " " + rischioEmorragicoKey + "\n\n";
            rischioEmorragicoTextView.setText(rischioEmorragicoKey);
            // Uses the same label-to-color rule as the thrombotic risk.
            if(rischioEmorragicoKey.equals("Basso") || rischioEmorragicoKey.equals("Low"))
            {
                rischioEmorragicoTextView.setTextColor(Color.parseColor("#00ff00"));
            }
            if(rischioEmorragicoKey.equals("Intermedio") || rischioEmorragicoKey.equals("Intermediate"))
            {
                rischioEmorragicoTextView.setTextColor(Color.parseColor("#ff6e00"));
            }
            if(rischioEmorragicoKey.equals("Alto") || rischioEmorragicoKey.equals("High"))
            {
                rischioEmorragicoTextView.setTextColor(Color.parseColor("#ff0000"));
            }

            TextView terapiaTextView = findViewById(R.id.risultati_terapia_text);
            String terapiaKey = terapia.get(0)[3];
            testoEmail += mainActivity.getString(R.string.lbl_terapia) + " " + terapiaKey + "\n\n";
            // The "sent from" line always closes the body.
            testoEmail += mainActivity.getString(R.string.lbl_sent_from) + " Coronary Stent & Surgery for Android";
            terapiaTextView.setText(terapiaKey);
           
            // Set last, so the table name is set only if every earlier step succeeded.
            nomeTabella = terapia.get(0)[4];
            
        }
        catch(Exception e)
        {
            ((TextView)findViewById(R.id.risultati_intervento_text)).setText("");
            ((TextView)findViewById(R.id.risultati_rischio_trombotico_text)).setText("");
            ((TextView)findViewById(R.id.risultati_rischio_emorragico_text)).setText("");
            ((TextView)findViewById(R.id.risultati_terapia_text)).setText("");
            testoEmail = "";
            nomeTabella = "";
        }
    }

    /**
     * Copies assets/resPath/fileName into the resPath folder on external storage, or into the
     * cache directory when it is not mounted, and replaces any existing file. Returns the copy, or
     * null when it fails; an IOException is printed.
     */
    private File copyFileFromAssetsToSD(String resPath, String fileName) {

        AssetManager assetManager = mainActivity.getAssets();
        InputStream in = null;
        try {
            in = assetManager.open(resPath + "/" + fileName);

            File out;
            // External storage is used when it is mounted; otherwise the file goes to the app's
            // cache directory.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                out = new File(Environment.getExternalStorageDirectory(), resPath);
            } else {
                out = mainActivity.getCacheDir();
            }

            if (out != null) {
                if (!out.exists()) {
                    try {
                        // The mkdirs result is only logged. If the folder is still missing,
                        // createNewFile throws an IOException, which the outer catch turns into a
                        // null return.
                        boolean createResult = out.mkdirs();
                        Log.d(TAG, "Risultato creazione "
                                + out.getAbsolutePath() + " directory: "
                                + createResult);
                    } catch (SecurityException e) {
                        Log.d(TAG, "Errore mkdirs() directory " + out);
                        // The finally block still runs after this return, so the asset stream is
                        // closed.
                        return null;
                    }
                }
            }

            File outFile = new File(out, fileName);
            // Elimino file se già presente
            if(outFile.exists())
            {
                // The old copy is deleted and a fresh empty file is created, so copyFdToFile
                // writes into an empty file.
                outFile.delete();
            }
            outFile.createNewFile();
            copyFdToFile(in, outFile);
            return outFile;

        } catch (IOException e) {
            // This covers a missing asset (open fails) as well as file creation or write errors.
            // Execution falls through to the null return.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytes each read returned.
     * For example, a 2500-byte asset is written as 1024, 1024 and then 452 bytes. Both streams are
     * closed at the end.
     */
    private void copyFdToFile(InputStream inputStream, File dst) throws IOException
    {
        OutputStream out = new FileOutputStream(dst);
        byte[] buffer = new byte[1024];
        int read;

        while ((read = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }

        inputStream.close();
        out.flush();
        out.close();
    }
    
}
