/*
 * Opens a local SQLite database, first copying the bundled raw stations resource into the app's
 * data directory when the file is missing. The open handle is kept in an instance field for
 * closeDatabase, while DB_PATH is a static that each call to openDateBase overwrites.
 */
package com.tj.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.solmevex.ztqtj.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DBManager {
	private Context mContext;
	private SQLiteDatabase database;
	public static String DB_PATH="";
	public static final String DB_NAME = "stations.db";
	public static final String TABLE_NAME2 = "WARNING_GUIDE";
	public static final String TABLE_NAME3 = "WARNING_ID";
	public static final String TABLE_CITYS ="CITYS";
	private final int BUFFER_SIZE = 400000;

	public DBManager(Context context) {
		mContext = context;
	}

	public void openDateBase() {
		// With a data directory of "/data" this gives "/data/data/" plus the package name.
		DB_PATH = "/data"  + Environment.getDataDirectory().getAbsolutePath()+ "/"+ mContext.getPackageName();
		// If the copy fails, the previous field value is kept, which is null on a first call.
		database = this.openDateBase(DB_PATH + "/" + DB_NAME);
	}

	// Copies the bundled stations database out of the raw resources on first use.
	private SQLiteDatabase openDateBase(String dbfile) {

		File dbf = new File(dbfile);
		// This checks existence only, so a file left partly written by an earlier failed copy is
		// opened as is.
		if (!dbf.exists()) {

			InputStream stream = mContext.getResources().openRawResource(
					R.raw.stations);
			FileOutputStream out;
			try {
				out = new FileOutputStream(dbfile);

				byte[] buffer = new byte[BUFFER_SIZE];
				int count = 0;
				try {
					// The loop stops when read returns -1 or 0, and only count bytes of each chunk
					// are written.
					while ((count = stream.read(buffer)) > 0) {
						out.write(buffer, 0, count);
					}
					out.close();
					stream.close();
					return SQLiteDatabase.openOrCreateDatabase(dbfile, null);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (FileNotFoundException e) {

				e.printStackTrace();
			}

		} else {
			return SQLiteDatabase.openOrCreateDatabase(dbfile, null);
		}
		// Reached when copying fails; the current field value is returned
		// unchanged.
		return database;
	}

	public void closeDatabase() {
		// The guard lets this run safely before any open or after an earlier close.
		if (database != null && database.isOpen())
			database.close();
	}
}
