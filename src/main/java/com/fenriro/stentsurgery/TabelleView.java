/*
 * Builds a swipeable gallery of table images. It reads operation category names from the
 * activity's database helper and turns each one into an asset path. It then hands the list to a
 * ViewPager adapter that decodes and rotates each image when its page is created. When categories
 * load, the DEFINIZIONE table is the first page. The hosting context must be a MainActivity,
 * because both the database and the assets come from it.
 */
package com.fenriro.stentsurgery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public class TabelleView extends LinearLayout
{
	public static final String TAG = "TabelleView";
	private MainActivity mainActivity = null;

	public TabelleView(Context context, AttributeSet attrs) {

        super(context, attrs);
        
        // The cast throws ClassCastException if this view is inflated under a context that is not
        // a MainActivity.
        mainActivity = (MainActivity)context;

        LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (li != null)
            li.inflate(R.layout.tabelle, this);
		
        // This must run after inflation because populateView looks up tabelle_gallery in the
        // inflated layout.
        populateView();
	}

	/**
	 * Pages are built on demand: instantiateItem inflates image_tabella, decodes the asset for
	 * that position and adds the page at index 0. destroyItem removes it, and the page view itself
	 * is the key object that isViewFromObject compares.
	 */
	private class MyPagerAdapter extends PagerAdapter {
		
		private ArrayList<String> mNomiTabelle;
		
		public MyPagerAdapter(ArrayList<String> pNomiTabelle) {
			
			mNomiTabelle = pNomiTabelle;
		}
		
		@Override
		public int getCount() {
			
			return mNomiTabelle.size();
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public Object instantiateItem(View container, int position) {

			LayoutInflater li = (LayoutInflater)container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        View view = li.inflate(R.layout.image_tabella, null);
			final String nomeTabella = mNomiTabelle.get(position);
			
			ImageView imgView = view.findViewById(R.id.immagine_tabella);
			imgView.setImageBitmap(getBitmap(nomeTabella));
			
			((ViewPager)container).addView(view, 0);
			return view;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {

			((ViewPager)container).removeView((View)object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			
			return view == object;
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {

			return null;
		}
	};
	
	/**
	 * Returns the asset image converted to RGB_565 and rotated 90 degrees. Any failure, such as a
	 * missing asset, yields null and leaves the ImageView empty.
	 */
	private Bitmap getBitmap(String image) {
		
		Bitmap bmp = null;
		
		try {
			
			Bitmap bmpCopy = getBitmapFromAsset(image).copy(Bitmap.Config.RGB_565, false);
			Matrix rot = new Matrix();
			rot.postRotate(90);
			// Rotation swaps the dimensions, so an 800x600 source becomes 600x800.
			bmp = Bitmap.createBitmap(bmpCopy, 0, 0, bmpCopy.getWidth(), bmpCopy.getHeight(), rot, true);
			// The intermediate copy is released once the rotated bitmap exists.
			bmpCopy.recycle();
			System.gc();
		
		} catch (Exception e) {
		}
		
		return bmp;
	}

	private Bitmap getBitmapFromAsset(String strName) throws IOException {

		InputStream in = mainActivity.getAssets().open(strName);
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		in.close();
		System.gc();
		return bitmap;
	}


	private void populateView() {

		ArrayList<String> lista = null;
		ArrayList<String> nomiTabelle = new ArrayList<String>();
		
		//ottieni l'elenco delle categorie
		try {
			lista = mainActivity.getDBHelper().getListaCategorieOperazioni();
			// A null or empty list, or a database error, returns before any adapter is set, so the
			// pager stays empty.
			if (lista == null)
				return;
			else if (lista.size() == 0)
				return; 
		} catch (Exception e) {
			return;
		}

		//genera la lista dei nomi dei file
		String keyHome = "tabelle/dDEFINIZIONE";
		String suffisso = ".png";
		if (!Utility.DEVICE_LANGUAGE_ITA.equals(Utility.getDeviceLanguage())) {
			suffisso = "_en"+suffisso;
		}
		String keyTabellaHome = keyHome+suffisso;
		nomiTabelle.add(keyTabellaHome);

		for (int i=0;i<lista.size();i++) {
			// For example, category "alto rischio" becomes tabelle/dALTO_RISCHIO.png on an Italian
			// device.
			String tabella = "tabelle/d"+lista.get(i).toUpperCase(Locale.ROOT).replace(" ", "_");
			tabella+=suffisso;
			// A category that upper-cases to DEFINIZIONE maps to the home table's path and is not
			// added a second time.
			if (!tabella.equals(keyTabellaHome))
				nomiTabelle.add(tabella);
		}

		//mostra le tabelle all'interno di un viewpager
		MyPagerAdapter pagerAdapter = new MyPagerAdapter(nomiTabelle);
		ViewPager pager = findViewById(R.id.tabelle_gallery);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(0);
	}

}
