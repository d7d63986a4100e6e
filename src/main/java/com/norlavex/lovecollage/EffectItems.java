/*
 * Holds one effects-list row: a display name, a drawable icon id and a selection flag, each behind
 * a setter and getter.
 */
package com.norlavex.lovecollage;

public class EffectItems {
	private String mName;
	private int mIcon;
	private boolean mSelect;

	public void setName(String name ){
		mName = name;
	}
	
	public void setSelect(boolean select ){
		mSelect = select;
	}
	
	public String getName(){
		return mName;
	}
	
	public boolean getSelect(){
		return mSelect;
	}
	
	public void setIcon(int icon){
		mIcon = icon;
	}
	
	public int getIcon(){
		return mIcon;
	}

}
