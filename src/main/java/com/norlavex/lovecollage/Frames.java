/*
 * Stores one frame record: an int id, three strings named temp, thumb and original, and the id and
 * name of its category, each exposed through an unchecked setter and getter.
 */
package com.norlavex.lovecollage;

public class Frames {
	private int mId;
	private String mTemp;
	private String mThumb;
	private String mOriginal;
	/**
	 * The category id and name are set independently, so nothing in this class keeps the two
	 * consistent with each other.
	 */
	private int mCategoryId;
	private String mCategoryName;

	public void setTemp(String temp) {
		mTemp = temp;
	}
	
	public String getTemp(){
		return mTemp;
	}

	public void setId(int id) {
		mId = id;
	}
	
	public int getId(){
		return mId;
	}

	public void setThumb(String thumb) {
		mThumb = thumb;
	}
	
	public String getThumb(){
		return mThumb;
	}

	public void setOriginal(String original) {
		mOriginal = original;
	}
	
	public String getOriginal(){
		return mOriginal;
	}

	public void setCategoryId(int categoryId) {
		mCategoryId = categoryId;
	}
	
	public int getCategoryId(){
		return mCategoryId;
	}
	
	public void setCategoryName(String name) {
		mCategoryName = name;
	}
	
	public String getCategoryName(){
		return mCategoryName;
	}

}
