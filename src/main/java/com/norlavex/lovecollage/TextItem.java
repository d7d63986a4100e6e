/*
 * Holds the style of one text entry, covering content, color, font path and index, size, and
 * shadow size and color, and is Serializable so it can be stored or passed as a whole.
 */
package com.norlavex.lovecollage;

import java.io.Serializable;

public class TextItem implements Serializable{
	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable after compatible
	 * edits to the class.
	 */
	private static final long serialVersionUID = 2106818995546597839L;
	private String mContent;
	private int mColor;
	private String mFont;
	private int mSizeShadow;
	private int indexFont;
	private int mColorShadow;

	public void setContent(String content) {
		mContent = content;
	}

	public void setColor(int color) {
		mColor = color;
	}
	
	public void setFont(String font) {
		mFont = font;
	}
	
	
	
	/**
	 * Although it is declared mid-class, this is an ordinary instance field and is serialized like
	 * the others.
	 */
	private int mSize;
	public void setSize(int size) {
		mSize = size;
	}
	/**
	 * The font index is stored separately from mFont, and neither setter updates the other.
	 */
	public void setIndexFont(int index){
		this.indexFont =index;
	}
	public int getIndexFont(){
		return this.indexFont;
	}
	public String getContent(){
		return mContent;
	}
	public int getColor(){
		return mColor;
	}
	public String getFont(){
		return mFont;
	}
	public int getSize(){
		return mSize;
	}
	
	
	public void setSizeShadow(int size){
		mSizeShadow = size;
	}
	
	public int getSizeShadow(){
		return mSizeShadow;
	}
	
	public void setColorShadow(int color){
		mColorShadow =color;
	}
	public int getColorShadow(){
		return mColorShadow;
	}
}
