/*
 * Parcelable carrier for one life index entry, holding its type, name, summary and detail.
 */
package com.fenvaro.weather.beans;

import app.parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class LifeIndexDataParcelable implements Parcelable {
    public String summary;

    public int indexType;

    public String detail;

    public String indexName;

    public static final Parcelable.Creator<LifeIndexDataParcelable> CREATOR = new ParcelCreator(5);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(indexType);
        dest.writeString(indexName);
        dest.writeString(summary);
        dest.writeString(detail);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
