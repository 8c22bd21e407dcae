/*
 * Copies a SQLite database bundled in the app's assets into the app's databases folder and answers
 * read-only lookups against it. A caller constructs the helper, which sets the shared DB_PATH. It
 * then calls createDataBase to overwrite the file with the asset copy, and openDataBase to open
 * one read-write connection held in myDataBase. The three query methods reach that connection
 * through getDatabase. Each query picks the Italian table "Rischio" or the English "Rischio_EN"
 * from the device language, and returns null rather than an empty list when no row matches.
 */
package com.fenriro.stentsurgery;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {

	private final String TAG = "DataBaseHelper";

	// The Android's default system path of your application database.
	private static String DB_PATH = "";

	private static String DB_NAME = "databasedati.sqlite";

	private SQLiteDatabase myDataBase;

	private final Context myContext;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.myContext = context;
		// dataDir plus "/databases/" is the folder the copy writes to and openDataBase reads from.
		DB_PATH = context.getApplicationInfo().dataDir+"/databases/";
	}

	/**
	 * Copies the database from the assets into the application's database folder.
	 * */
	public void createDataBase() throws IOException{

		/* Ricopia il database ad ogni esecuzione. */
		this.copyDataBase();

	}

	/**
	 * Copies your database from your local assets-folder to the database file in the
	 * system folder, from where it can be accessed and handled.
	 * This is done by transfering bytestream.
	 * */
	private void copyDataBase() throws IOException{

		//Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		// mkdir creates only the last folder and its true/false result is only logged; if the
		// folder could not be made, opening the output stream below throws instead.
		File dbDir = new File(DB_PATH);
		if(!dbDir.exists()){
			Log.d(TAG, "Creazione directory "+dbDir.getAbsolutePath()+" - "+dbDir.mkdir());
		}
		// FileOutputStream truncates an existing file, so every call replaces the database,
		// including any changes made to it, with the asset contents.
		String outFileName = DB_PATH + DB_NAME;
		//Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);


		//transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
		// just read, e.g. a 2500-byte asset can go out as 1024, 1024 and 452.
		while ((length = myInput.read(buffer))>0){
			myOutput.write(buffer, 0, length);
		}

		//Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();


	}

	public void openDataBase() throws SQLException{

		//Open the database
		String myPath = DB_PATH + DB_NAME;
		// Opens only when no connection object exists yet; a second call keeps the first
		// connection.
		if (myDataBase == null) {
			myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
		}
	}

	@Override
	public synchronized void close() {

		// Closes the helper's own connection before the base class closes any connection it opened
		// itself.
		if(myDataBase != null)
			myDataBase.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public ArrayList<String> getListaCategorieOperazioni() throws Exception {
		// An Italian device language selects "Rischio"; any other language selects "Rischio_EN".
		String nomeTabellaSQL = Utility.DEVICE_LANGUAGE_ITA.equals(Utility.getDeviceLanguage())?"Rischio":"Rischio_EN";
		// Lower-casing in both the select and the sort merges names that differ only in case, e.g.
		// "Cardio" and "CARDIO" come back once as "cardio".
		String selectSQL = "select distinct lower(nome_tabella) as nome from "+nomeTabellaSQL+" order by lower(nome_tabella)";
		ArrayList<String> listaNomi = new ArrayList<String>();
		Cursor c=null;
		try{
			try{
				c = getDatabase().rawQuery(selectSQL, null);
				if (c == null) {
					// A missing cursor or zero rows yields null instead of an empty list, so
					// callers must check for null.
					return null;
				}
				int numRows = c.getCount();
				if (numRows == 0) {
					return null;
				}
				for (int i = 0; i < numRows; ++i) {
					c.moveToNext();
					String nome = c.getString(c.getColumnIndexOrThrow("nome"));
					listaNomi.add(nome);
				}
			}catch(Exception ex){
				Log.e(TAG, "Error", ex);
				// The exception is logged and rethrown; the finally block still closes the cursor,
				// as it also does on the early null returns.
				throw ex;
			}
		}finally{
			if(c != null) c.close();
		}
		return listaNomi;
	}

	public ArrayList<String> getListaOperazioni(String categoriaOperazioni) throws Exception {
		String nomeTabellaSQL = Utility.DEVICE_LANGUAGE_ITA.equals(Utility.getDeviceLanguage())?"Rischio":"Rischio_EN";
		// The parameter is matched against lower(nome_tabella), so it must already be lower case,
		// as the names from getListaCategorieOperazioni are; empty and null operation names are
		// filtered out.
		String selectSQL = "select distinct lower(operazione) as nome from "+nomeTabellaSQL+" where operazione<>'' and operazione is not null and lower(nome_tabella)=? order by lower(operazione)";
		ArrayList<String> listaNomi = new ArrayList<String>();
		Cursor c=null;
		try{
			try{
				// String.valueOf turns a null argument into the text "null" rather than a null
				// bind value.
				c = getDatabase().rawQuery(selectSQL, new String[]{String.valueOf(categoriaOperazioni)});
				if (c == null) {
					return null;
				}
				int numRows = c.getCount();
				if (numRows == 0) {
					return null;
				}
				for (int i = 0; i < numRows; ++i) {
					c.moveToNext();
					String nome = c.getString(c.getColumnIndexOrThrow("nome"));
					listaNomi.add(nome);
				}
			}catch(Exception ex){
				Log.e(TAG, "Error", ex);
				throw ex;
			}
		}finally{
			if(c != null) c.close();
		}
		return listaNomi;
	}

    public ArrayList<String[]> getTerapia(String operazione, String risc_trombo) throws Exception{
    	String nomeTabellaSQL = Utility.DEVICE_LANGUAGE_ITA.equals(Utility.getDeviceLanguage())?"Rischio":"Rischio_EN";
    	// operazione is compared with lower(operazione), so callers pass the lower-case names from
    	// getListaOperazioni; risc_trombo must match risc_tromb exactly.
    	String selectSQL = "select * from "+nomeTabellaSQL+" where lower(operazione)=? and risc_tromb=?";
    	ArrayList<String[]> listaTerapia = new ArrayList<String[]>();
    	Cursor c=null;
    	try{
    		try{
    			c = getDatabase().rawQuery(selectSQL, new String[]{String.valueOf(operazione), String.valueOf(risc_trombo)});
    			if (c == null) {
    				return null;
    			}
    			int numRows = c.getCount();
    			if (numRows == 0) {
    				return null;
    			}
    			//0-Operazione, 1-Risc_trombo, 2-Risc_emor, 3-Result, 4-Nome_Tabella
    			for (int i = 0; i < numRows; ++i) {
    				c.moveToNext();
    				// Sized by the table's column count; only indices 0 to 4 are filled and any
    				// further slots stay null.
    				String[] stringaCampi = new String[c.getColumnCount()];

    				// The first two slots echo the query parameters instead of reading them from
    				// the row.
    				stringaCampi[0] = operazione;														//"Operazione"
    				stringaCampi[1] = risc_trombo;														//"Risc_trombo"
    				stringaCampi[2] = c.getString(c.getColumnIndexOrThrow("Risc_Emor"));			//"Risc_Emor"
    				stringaCampi[3] = c.getString(c.getColumnIndexOrThrow("Result"));				//"Result"
    				stringaCampi[4] = c.getString(c.getColumnIndexOrThrow("Nome_Tabella"));			//"Nome_Tabella"
    				listaTerapia.add(stringaCampi);
    			}
    		}catch(Exception ex){
    			Log.e(TAG, "Error", ex);
    			throw ex;
    		}
    	}finally{
    		if(c != null) c.close();
    	}
    	return listaTerapia;
    }

	private SQLiteDatabase getDatabase(){

		// Requires openDataBase to have run first, since myDataBase is dereferenced here.
		if (!myDataBase.isOpen())
		{
			Log.d(TAG, "getDatabase() - closed DB, open it!");
			openDataBase();
		}
		return myDataBase;
	}

}
