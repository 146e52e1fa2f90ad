package com.kwai.kanas.location;

/**
 * The device's location as the app's KanasAgent gives it.
 */
public class Location {
  public String mCountry;
  public String mProvince;
  public String mCity;
  public String mCounty;
  public String mStreet;
  /**
   * Primitive doubles, so an unset coordinate reads as 0.0, never null.
   */
  public double mLatitude;
  public double mLongitude;
}
