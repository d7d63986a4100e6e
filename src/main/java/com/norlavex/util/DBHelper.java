/*
 * Manages a prebuilt SQLite database that ships in the app's assets. CreateDataBase copies the
 * asset into the app's database path when no file exists there. openDataBase then opens that file
 * read-write into mDatabase, which the frame and settings methods use, so it must run before
 * getFrames, updateFrame, insertFrame or getVersionDB. onCreate and onUpgrade are empty, so all
 * tables come from the asset file.
 */
package com.norlavex.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norlavex.lovecollage.Frames;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

	private static final String TABLE_CATEGORY = "tblCategory";
	private static final String TABLE_SETTINGS = "tblSettings";
	private static final String TABLE_FRAMES = "tblFrames";
	private static String DB_NAME = "dataframe.db";
	private SQLiteDatabase mDatabase;
	private final Context mContext;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.mContext = context;
	}

	public void CreateDataBase() throws IOException {
		boolean dbExist = checkDataBase();

		if (!dbExist) {
			// Opening and closing through the helper creates the database folder and file at the
			// target path before the raw copy overwrites it.
			this.getReadableDatabase();
			this.close();
			try {
				copyDataBase();
			} catch (IOException e) {
				// The IOException becomes an unchecked Error, so callers cannot catch it as an
				// IOException.
				throw new Error("Error copying database");
			}
		}
	}

	private boolean checkDataBase() {
		File dbFile = mContext.getDatabasePath(DB_NAME);
		return dbFile.exists();
	}

	public void copyDataBase() throws IOException {
		InputStream mInput = mContext.getAssets().open(DB_NAME);
		String outFileName = mContext.getDatabasePath(DB_NAME).toString();
		OutputStream mOutput = new FileOutputStream(outFileName);
		byte[] mBuffer = new byte[1024];
		int mLength;
		// Copies in chunks of up to 1024 bytes: a 2500-byte asset is written as 1024, 1024 and 452
		// bytes.
		while ((mLength = mInput.read(mBuffer)) > 0) {
			mOutput.write(mBuffer, 0, mLength);
		}
		mOutput.flush();
		mOutput.close();
		mInput.close();
	}

	public void openDataBase() throws IOException {
		mDatabase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME)
				.toString(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {
		// mDatabase stays null until openDataBase runs, so close works before opening too.
		if (mDatabase != null)
			mDatabase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public ArrayList<Frames> getFrames() {
		ArrayList<Frames> data = new ArrayList<Frames>();
		Frames frame;
		// Only frames of the fixed category are read; with CATEGORY_ID 10 this becomes "WHERE
		// categoryid = 10".
		String selectQuery = "SELECT * FROM " + TABLE_FRAMES
				+ " WHERE categoryid = " + Utils.CATEGORY_ID;
		Cursor cursor = mDatabase.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		// Columns are read by position, so tblFrames must keep the order id, thumb, original,
		// categoryid.
		for (int i = 0; i < cursor.getCount(); i++) {
			frame = new Frames();
			frame.setId(cursor.getInt(0));
			// Thumb and original pass through KingDecode from the other package's Utils class, not
			// this package's Utils.
			frame.setThumb(com.norlavex.hotgirlwallpaper.util.Utils.KingDecode(cursor.getString(1)));
			frame.setOriginal(com.norlavex.hotgirlwallpaper.util.Utils.KingDecode(cursor.getString(2)));
			frame.setCategoryId(cursor.getInt(3));
			data.add(frame);
			cursor.moveToNext();
		}
		cursor.close();
		return data;
	}

	/** Returns the number of rows changed: 0 when nothing was saved. */
	public int updateFrame(String link, int id) {
		ContentValues initialValues = new ContentValues();
		// Only the original column changes, on the row whose id matches; update returns the number
		// of rows changed.
		initialValues.put("original", link);
		try {
			return mDatabase.update(TABLE_FRAMES, initialValues, "id = " + id, null);
		} catch (SQLException e) {
			return 0;
		}
	}

	/** Returns the new row id, or -1 when the frame was not saved. */
	public long insertFrame(Frames frame) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("thumb", frame.getThumb());
		// The original column takes frame.getTemp(), and no id is put, so the row id comes from
		// the database.
		initialValues.put("original", frame.getTemp());
		initialValues.put("categoryid", frame.getCategoryId());
		try {
			return mDatabase.insert(TABLE_FRAMES, null, initialValues);
		} catch (SQLException e) {
			return -1;
		}
	}

	public void getVersionDB() {
		String selectQuery = "SELECT * FROM " + TABLE_SETTINGS;

		Cursor cursor = mDatabase.rawQuery(selectQuery, null);

		cursor.moveToFirst();

		// The first column of the first settings row replaces the shared Utils.VERSION_DB default
		// of 1.
		Utils.VERSION_DB = cursor.getInt(0);
		cursor.close();

	}
}
