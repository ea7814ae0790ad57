package android.content;

parcelable ContentValues;
