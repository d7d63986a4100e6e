/*
 * Checks DBHelper on its database file dataframe.db. Before each test, CreateDataBase and then
 * openDataBase are called in that order. The tests cover inserting frame rows, reading them back
 * by category, and updating them.
 */
package com.norlavex.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.norlavex.lovecollage.Frames;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private DBHelper db;

	@Before
	public void open() throws Exception {
		db = new DBHelper(context);
		db.CreateDataBase();
		db.openDataBase();
	}

	private static Frames frame(String thumb, String temp, int categoryId) {
		Frames frame = new Frames();
		frame.setThumb(thumb);
		frame.setTemp(temp);
		frame.setCategoryId(categoryId);
		return frame;
	}

	@Test
	public void createDataBaseCopiesTheAssetOnceOnly() throws Exception {
		assertEquals(0, db.getFrames().size());
		db.insertFrame(frame("t", "o", Utils.CATEGORY_ID));
		db.close();
		new DBHelper(context).CreateDataBase();
		SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath("dataframe.db").getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(1, file.rawQuery("SELECT * FROM tblFrames", null).getCount());
		file.close();
	}

	@Test
	public void getVersionDBReadsSettings() {
		// VERSION_DB is set to 7 first so that the assertion proves getVersionDB overwrote the
		// static field with 1, read from the database.
		Utils.VERSION_DB = 7;
		db.getVersionDB();
		assertEquals(1, Utils.VERSION_DB);
	}

	@Test
	public void framesOfCategoryTenComeBackAndUpdateChangesOne() {
		db.insertFrame(frame("thumb1", "original1", Utils.CATEGORY_ID));
		db.insertFrame(frame("thumb2", "original2", Utils.CATEGORY_ID));
		db.insertFrame(frame("thumb3", "original3", 3));
		ArrayList<Frames> frames = db.getFrames();
		assertEquals(2, frames.size());
		assertEquals("thumb1", frames.get(0).getThumb());
		assertEquals("original1", frames.get(0).getOriginal());
		assertEquals(Utils.CATEGORY_ID, frames.get(0).getCategoryId());
		db.updateFrame("changed", frames.get(1).getId());
		frames = db.getFrames();
		assertEquals("original1", frames.get(0).getOriginal());
		assertEquals("changed", frames.get(1).getOriginal());
	}
}
