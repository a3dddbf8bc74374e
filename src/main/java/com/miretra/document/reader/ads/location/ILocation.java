/*
 * Contract for reading the stored country and time zone and starting a location refresh.
 */
package com.miretra.document.reader.ads.location;

public interface ILocation {
    String getCountryCode();
    String getTimeZone();
    boolean isAsia();
    boolean request();
}
