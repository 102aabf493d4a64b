/*
 * Stores the more-apps list and the last check time in the private "moreapps" SharedPreferences
 * file. The list is written as Gson JSON under "app" and read back as a MoreAppsModel. The time is
 * a millisecond long under "lastCheckedMillis" that defaults to 0. Each setter takes a fresh
 * editor and commits synchronously.
 */
package com.garvavo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvavo.model.MoreAppsModel;
import com.google.gson.Gson;

public class MyPrefs {
    Context context;
    SharedPreferences myPrefs;
    SharedPreferences.Editor prefEditor;

    public MyPrefs(Context context){
        this.context=context;
        myPrefs=context.getSharedPreferences("moreapps",Context.MODE_PRIVATE);
        prefEditor=myPrefs.edit();
    }

    /**
     * Accepts any object, but reading always parses the JSON as a MoreAppsModel, so callers should
     * store that type.
     */
    public void setAppsObject(Object outcome){

        prefEditor=myPrefs.edit();
        Gson gson = new Gson();
        String json=gson.toJson(outcome);
        prefEditor.putString("app", json);
        prefEditor.commit();
    }

    public Object getAppsObject(){
        Gson gson = new Gson();
        String json = myPrefs.getString("app", "");
        return gson.fromJson(json, MoreAppsModel.class);
    }

    public void setCheckForNewMoreApps(long value){
        prefEditor=myPrefs.edit();
        prefEditor.putLong("lastCheckedMillis",value);
        prefEditor.commit();
    }

    public long getCheckForNewMoreApps(){
        return myPrefs.getLong("lastCheckedMillis",0);
    }
}
