/*
 * Hosts the app's whole interface in one activity: after a short launch delay, a ViewFlipper holds
 * six screens that a row of radio buttons switches between. onCreate goes fullscreen and portrait,
 * shows a splash layout below Android 12 or the main layout otherwise, and starts LoadTask. The
 * task's one-second background sleep ends on the UI thread in populateInterface, which builds the
 * screens, wires the buttons and shows the changelog once per new version code. Public methods
 * give other code the shared database helper and screen switching, and the back key asks for
 * confirmation before ending the process.
 */
package com.fenriro.stentsurgery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ViewFlipper;

public class MainActivity extends Activity {
	public static String TAG = "MainActivity";

	private RadioButton btnCerca = null;
    private RadioButton btnTabelle = null;
    private RadioButton btnAutori = null;
    private RadioButton btnTerapia = null;
    private RadioButton btnInfo = null;
    private ViewFlipper mainViewFlipper = null;
	private CercaGlobalView cercaGlobalView = null;
	private TabellaView tabellaView = null;
	private TabelleView tabelleView = null;
	private AutoriView autoriView = null;
	private TerapiaView terapiaView = null;
	private AboutView aboutView = null;

	/**
	 * These indices must equal the positions used by the addView calls in populateInterface,
	 * because setDisplayedChild takes a child's position; reordering the adds without changing
	 * them shows the wrong screen.
	 */
	private int VIEW_ID_CERCA = 0;
	private int VIEW_ID_TABELLA = 1;
	private int VIEW_ID_TABELLE = 2;
	private int VIEW_ID_AUTORI = 3;
	private int VIEW_ID_TERAPIA = 4;
	private int VIEW_ID_ABOUT = 5;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Below Android 12 (API 31) a separate splash layout fills the one-second wait; in both
		// branches the layout is replaced later by populateInterface.
		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.S) {
			setContentView(R.layout.splashscreen);
		}else{
			setContentView(R.layout.main);
		}
		// Screens are built only after LoadTask finishes, so until then the view and button fields
		// are null.
		new LoadTask().execute();
	}

	private void populateInterface() {
		// Leaves fullscreen and replaces whichever layout onCreate set.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);

        mainViewFlipper = findViewById(R.id.main_view_flipper);
        cercaGlobalView = new CercaGlobalView(MainActivity.this, null);
        tabellaView = new TabellaView(MainActivity.this, null);
        tabelleView = new TabelleView(MainActivity.this, null);
        autoriView = new AutoriView(MainActivity.this, null);
        terapiaView = new TerapiaView(MainActivity.this, null);
        aboutView = new AboutView(MainActivity.this, null);
		// Added in index order 0 to 5, matching the VIEW_ID constants.
		mainViewFlipper.addView(cercaGlobalView, VIEW_ID_CERCA);
		mainViewFlipper.addView(tabellaView, VIEW_ID_TABELLA);
		mainViewFlipper.addView(tabelleView, VIEW_ID_TABELLE);
		mainViewFlipper.addView(autoriView, VIEW_ID_AUTORI);
		mainViewFlipper.addView(terapiaView, VIEW_ID_TERAPIA);
		mainViewFlipper.addView(aboutView, VIEW_ID_ABOUT);

        btnCerca = findViewById(R.id.main_btn_cerca);
        // Search uses a click listener rather than a checked-change one, so tapping it while it is
        // already checked still returns to the search screen, and setChecked calls on it never
        // trigger navigation.
        btnCerca.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showRicerca();
		        btnCerca.setChecked(true);
		        btnTabelle.setChecked(false);
		        btnAutori.setChecked(false);
		        btnTerapia.setChecked(false);
		        btnInfo.setChecked(false);
			}
		});
		btnTabelle = findViewById(R.id.main_btn_tabelle);
		btnTabelle.setOnCheckedChangeListener(btnNavBarOnCheckedChangeListener);
		btnAutori = findViewById(R.id.main_btn_autori);
		btnAutori.setOnCheckedChangeListener(btnNavBarOnCheckedChangeListener);
		btnTerapia = findViewById(R.id.main_btn_terapia);
		btnTerapia.setOnCheckedChangeListener(btnNavBarOnCheckedChangeListener);
		btnInfo = findViewById(R.id.main_btn_about);
		btnInfo.setOnCheckedChangeListener(btnNavBarOnCheckedChangeListener);
		// Search is the starting screen; setChecked on btnCerca fires nothing because it has no
		// checked-change listener.
		mainViewFlipper.setDisplayedChild(VIEW_ID_CERCA);
		btnCerca.setChecked(true);

		int currentVersion = 0; // Last version code.
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			currentVersion = packageInfo.versionCode;
			SharedPreferences prefs = getSharedPreferences(Utility.PREFS_NAME,	Context.MODE_PRIVATE);
			// The default of 0 makes a first install count as unseen whenever the version code is
			// above 0; e.g. with saved 3 and current 4 the log is shown and 4 is stored, so the
			// next start compares 4 < 4 and skips it.
			int savedVersion = prefs.getInt(Utility.KEY_CHANGELOG_VERSION_VIEWED, 0);
        	if(savedVersion < currentVersion)
        	{
        		displayChangeLog(packageInfo.versionName, savedVersion);
	    		// update the shared preference to be current
        		SharedPreferences.Editor editor = prefs.edit();
	            editor.putInt(Utility.KEY_CHANGELOG_VERSION_VIEWED, currentVersion);
	            // commit writes synchronously, here on the UI thread.
	            editor.commit();
	        }
		} catch (PackageManager.NameNotFoundException e) {
			// If the app's own package is not found, the version check and the changelog are
			// skipped.
			Log.w("", e);
		}
	}

	private CompoundButton.OnCheckedChangeListener btnNavBarOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Unchecking events are ignored, including those raised by the setChecked(false) calls
			// inside this listener; setChecked(true) on the button that is already checked raises
			// no event, so the listener does not recurse.
			if(isChecked)
			{
				// The pressed button is identified by comparing its label with string resources,
				// so a button whose text differs from these resources switches nothing.
				if(buttonView.getText().equals(getString(R.string.lbl_btn_tables)))
				{
					mainViewFlipper.setDisplayedChild(VIEW_ID_TABELLE);
			        btnCerca.setChecked(false);
			        btnTabelle.setChecked(true);
			        btnAutori.setChecked(false);
			        btnTerapia.setChecked(false);
			        btnInfo.setChecked(false);
				}
				// Skips the switch when that screen is already displayed.
				if(buttonView.getText().equals(getString(R.string.lbl_btn_authors)) && mainViewFlipper.getDisplayedChild() != VIEW_ID_AUTORI)
				{
					mainViewFlipper.setDisplayedChild(VIEW_ID_AUTORI);
			        btnCerca.setChecked(false);
			        btnTabelle.setChecked(false);
			        btnAutori.setChecked(true);
			        btnTerapia.setChecked(false);
			        btnInfo.setChecked(false);
				}
				if(buttonView.getText().equals(getString(R.string.lbl_btn_teraphy)) && mainViewFlipper.getDisplayedChild() != VIEW_ID_TERAPIA)
				{
					mainViewFlipper.setDisplayedChild(VIEW_ID_TERAPIA);
			        btnCerca.setChecked(false);
			        btnTabelle.setChecked(false);
			        btnAutori.setChecked(false);
			        btnTerapia.setChecked(true);
			        btnInfo.setChecked(false);
				}
				if(buttonView.getText().equals(getString(R.string.lbl_btn_info)) && mainViewFlipper.getDisplayedChild() != VIEW_ID_ABOUT)
				{
					mainViewFlipper.setDisplayedChild(VIEW_ID_ABOUT);
			        btnCerca.setChecked(false);
			        btnTabelle.setChecked(false);
			        btnAutori.setChecked(false);
			        btnTerapia.setChecked(false);
			        btnInfo.setChecked(true);
				}
			}
		}
	};

	private void displayChangeLog(String version, int lastVersion){
		WebView wv = new WebView(this);
		// Loads a per-language changelog from assets, in the folder named by
		// Utility.getDeviceLanguage().
		wv.loadUrl("file:///android_asset/"+Utility.getDeviceLanguage()+"/changelog.html");
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
				.setView(wv)
				.setTitle("ChangeLog ver. "+version)
				.setIcon(R.drawable.ic_launcher)
				.setNegativeButton(getString(R.string.lbl_button_close), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	public DataBaseHelper getDBHelper(){
		// Casts the application context, so the app must run with StentSurgeryApp as its
		// Application class; the database helper is shared through it.
		return ((StentSurgeryApp)getApplicationContext()).getDbHelper();
	}

	@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Before populateInterface runs, mainViewFlipper is null and the back key falls
			// through to the default behaviour.
			if(keyCode == KeyEvent.KEYCODE_BACK && mainViewFlipper != null)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setPositiveButton(getString(R.string.lbl_button_yes), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Ends the whole process directly rather than finishing the activity.
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
				builder.setNegativeButton(getString(R.string.lbl_button_no), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				AlertDialog dialog = builder.create();
		        dialog.setIcon(android.R.drawable.ic_dialog_info);
				dialog.setTitle(getString(R.string.close_dialog_alert_title));
				dialog.setMessage(getString(R.string.close_dialog_msg));
				dialog.show();
				// Handled here, so the key's release does not also finish the activity behind the dialog.
				return true;
			}

		return super.onKeyDown(keyCode, event);

	}

	public CercaGlobalView getCercaGlobalView(){
		return cercaGlobalView;
	}

	public void populateTabellaView(String nomeTerapia) {
        // Keeps the search button marked while the table screen shows, so tapping it returns
        // through showRicerca.
        btnCerca.setChecked(true);
        btnTabelle.setChecked(false);
        btnAutori.setChecked(false);
        btnTerapia.setChecked(false);
        btnInfo.setChecked(false);
		mainViewFlipper.setDisplayedChild(VIEW_ID_TABELLA);
		tabellaView.populateView(nomeTerapia);
	}

	public void showRicerca() {
		// Switches the flipper back to the search screen first, then calls the search view's own
		// showRicerca.
		mainViewFlipper.setDisplayedChild(VIEW_ID_CERCA);
		cercaGlobalView.showRicerca();
	}

	protected class LoadTask extends AsyncTask<Void, Void, Void> {

		public LoadTask() {
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Void doInBackground(Void... v) {
			try {
				// A fixed one-second delay; an interruption is ignored and loading continues.
				Thread.sleep(1000);
			} catch (InterruptedException e) {}
			return null;
		}

		@Override
		protected void onPostExecute(Void v) {
			super.onPostExecute(v);
			populateInterface();
		}

	}

}
