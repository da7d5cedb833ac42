/*
 * Carries the latest app version record (a content text, a URL and an integer needUpdate value)
 * and can be flattened into an Android Parcel and rebuilt from one. writeToParcel writes string,
 * string, int in the same order the Parcel constructor reads them back, and CREATOR is the entry
 * point the platform calls to rebuild single instances or arrays.
 */
package com.belnezo.jsqks.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KsGuestAppVersionLatestBeanKT implements Parcelable {
    private String versionContent;
    private String versionUrl;
    private int needUpdate;

    public KsGuestAppVersionLatestBeanKT() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; a new field has to be added at the same
     * position in both methods, or every later value would be read into the wrong field.
     */
    protected KsGuestAppVersionLatestBeanKT(Parcel in) {
        versionContent = in.readString();
        versionUrl = in.readString();
        needUpdate = in.readInt();
    }

    public static final Creator<KsGuestAppVersionLatestBeanKT> CREATOR = new Creator<KsGuestAppVersionLatestBeanKT>() {
        @Override
        public KsGuestAppVersionLatestBeanKT createFromParcel(Parcel in) {
            return new KsGuestAppVersionLatestBeanKT(in);
        }

        @Override
        public KsGuestAppVersionLatestBeanKT[] newArray(int size) {
            return new KsGuestAppVersionLatestBeanKT[size];
        }
    };

    public String getVersionContent() {
        return versionContent;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(versionContent);
        dest.writeString(versionUrl);
        dest.writeInt(needUpdate);
    }
}
