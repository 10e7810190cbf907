/*
 * Holds one location result as a tree of plain holders: continent, country, city, district, place,
 * ISP, locate method and a list of subdivisions. Each field's name matches its JSON key exactly,
 * so Gson can fill it by name. Every class pairs fields with getters and setters that store and
 * return references as they are, and a toString that prints the values for logs. Absent strings
 * stay null and absent GeoNameID values stay 0, so a zero ID cannot be told apart from a missing
 * one.
 */
package com.bytedance.ttgame.module.loccom.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationBean {
    /**
     * The field shares its name with its nested type; Java reads the name as the type where a type
     * is expected and as the field inside expressions, so the setter parameter must be assigned
     * through this.
     */
    private Continent Continent;

    private Country Country;

    private City City;

    private District District;

    private Place Place;

    /**
     * A single string rather than a nested object, so toString wraps it in quotes.
     */
    private String ISP;

    /**
     * Free-form text; the value is stored as received and nothing here checks it.
     */
    private String LocateMethod;

    /**
     * The annotated name is the same as the field name, so renaming the Java field will not change
     * the JSON key this list maps to.
     */
    @SerializedName("Subdivisions")
    private List<Subdivisions> Subdivisions;

    public Continent getContinent() {
        return Continent;
    }

    public void setContinent(Continent Continent) {
        this.Continent = Continent;
    }

    public Country getCountry() {
        return Country;
    }

    public void setCountry(Country Country) {
        this.Country = Country;
    }

    public City getCity() {
        return City;
    }

    public void setCity(City City) {
        this.City = City;
    }


    public District getDistrict() {
        return District;
    }

    public void setDistrict(District District) {
        this.District = District;
    }

    public Place getPlace() {
        return Place;
    }

    public void setPlace(Place Place) {
        this.Place = Place;
    }

    public String getISP() {
        return ISP;
    }

    public void setISP(String ISP) {
        this.ISP = ISP;
    }

    public String getLocateMethod() {
        return LocateMethod;
    }

    public void setLocateMethod(String LocateMethod) {
        this.LocateMethod = LocateMethod;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean; the
     * result is null when the key was absent.
     */
    public List<Subdivisions> getSubdivisions() {
        return Subdivisions;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setSubdivisions(List<Subdivisions> Subdivisions) {
        this.Subdivisions = Subdivisions;
    }

    /**
     * Builds the text with string concatenation, so a null nested object prints as null; its text
     * begins with Location{ rather than the class name.
     */
    @Override
    public String toString() {
        return "Location{" +
                "Continent=" + Continent +
                ", Country=" + Country +
                ", City=" + City +
                ", District=" + District +
                ", Place=" + Place +
                ", ISP='" + ISP + '\'' +
                ", LocateMethod='" + LocateMethod + '\'' +
                ", Subdivisions=" + Subdivisions +
                '}';
    }

    /**
     * Plain holder for the continent part; the same four fields appear in Country.
     */
    public static class Continent {
        private String Code;

        /**
         * A primitive int, so a missing or null JSON value leaves it at 0 instead of null.
         */
        private int GeoNameID;

        private String ASCIName;

        private String Name;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public int getGeoNameID() {
            return GeoNameID;
        }

        public void setGeoNameID(int GeoNameID) {
            this.GeoNameID = GeoNameID;
        }

        public String getASCIName() {
            return ASCIName;
        }

        public void setASCIName(String ASCIName) {
            this.ASCIName = ASCIName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Quotes the string fields but not the int. For Code "EU", GeoNameID 6255148 and null
         * names it gives Continent{Code='EU', GeoNameID=6255148, ASCIName='null', Name='null'}.
         */
        @Override
        public String toString() {
            return "Continent{" +
                    "Code='" + Code + '\'' +
                    ", GeoNameID=" + GeoNameID +
                    ", ASCIName='" + ASCIName + '\'' +
                    ", Name='" + Name + '\'' +
                    '}';
        }
    }

    /**
     * Same shape as Continent; the two classes are separate, so a change to one does not carry
     * over to the other.
     */
    public static class Country {
        private String Code;

        private int GeoNameID;

        private String ASCIName;

        private String Name;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public int getGeoNameID() {
            return GeoNameID;
        }

        public void setGeoNameID(int GeoNameID) {
            this.GeoNameID = GeoNameID;
        }

        public String getASCIName() {
            return ASCIName;
        }

        public void setASCIName(String ASCIName) {
            this.ASCIName = ASCIName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        @Override
        public String toString() {
            return "Country{" +
                    "Code='" + Code + '\'' +
                    ", GeoNameID=" + GeoNameID +
                    ", ASCIName='" + ASCIName + '\'' +
                    ", Name='" + Name + '\'' +
                    '}';
        }
    }

    /**
     * Has no Code field and adds LocalID; otherwise its fields match District and Subdivisions.
     */
    public static class City {
        private int GeoNameID;

        private String ASCIName;

        private String Name;

        /**
         * Kept as a string, so any leading zeros survive.
         */
        private String LocalID;

        public int getGeoNameID() {
            return GeoNameID;
        }

        public void setGeoNameID(int GeoNameID) {
            this.GeoNameID = GeoNameID;
        }

        public String getASCIName() {
            return ASCIName;
        }

        public void setASCIName(String ASCIName) {
            this.ASCIName = ASCIName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLocalID() {
            return LocalID;
        }

        public void setLocalID(String LocalID) {
            this.LocalID = LocalID;
        }

        /**
         * Prints GeoNameID first without quotes and the three strings in quotes.
         */
        @Override
        public String toString() {
            return "City{" +
                    "GeoNameID=" + GeoNameID +
                    ", ASCIName='" + ASCIName + '\'' +
                    ", Name='" + Name + '\'' +
                    ", LocalID='" + LocalID + '\'' +
                    '}';
        }
    }

    /**
     * Same fields and output shape as City.
     */
    public static class District {
        private int GeoNameID;

        private String ASCIName;

        private String Name;

        private String LocalID;

        public int getGeoNameID() {
            return GeoNameID;
        }

        public void setGeoNameID(int GeoNameID) {
            this.GeoNameID = GeoNameID;
        }

        public String getASCIName() {
            return ASCIName;
        }

        public void setASCIName(String ASCIName) {
            this.ASCIName = ASCIName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLocalID() {
            return LocalID;
        }

        public void setLocalID(String LocalID) {
            this.LocalID = LocalID;
        }

        @Override
        public String toString() {
            return "District{" +
                    "GeoNameID=" + GeoNameID +
                    ", ASCIName='" + ASCIName + '\'' +
                    ", Name='" + Name + '\'' +
                    ", LocalID='" + LocalID + '\'' +
                    '}';
        }
    }

    /**
     * Holds postal code and time zone as raw strings; neither is parsed or checked here.
     */
    public static class Place {
        private String PostalCode;

        private String TimeZone;

        public String getPostalCode() {
            return PostalCode;
        }

        public void setPostalCode(String PostalCode) {
            this.PostalCode = PostalCode;
        }

        public String getTimeZone() {
            return TimeZone;
        }

        public void setTimeZone(String TimeZone) {
            this.TimeZone = TimeZone;
        }

        /**
         * With PostalCode null and TimeZone "UTC" this returns Place{PostalCode='null',
         * TimeZone='UTC'}.
         */
        @Override
        public String toString() {
            return "Place{" +
                    "PostalCode='" + PostalCode + '\'' +
                    ", TimeZone='" + TimeZone + '\'' +
                    '}';
        }
    }

    /**
     * Describes one element of the Subdivisions list; it has the same fields as City.
     */
    public static class Subdivisions {
        private int GeoNameID;

        private String ASCIName;

        private String Name;

        private String LocalID;

        public int getGeoNameID() {
            return GeoNameID;
        }

        public void setGeoNameID(int GeoNameID) {
            this.GeoNameID = GeoNameID;
        }

        public String getASCIName() {
            return ASCIName;
        }

        public void setASCIName(String ASCIName) {
            this.ASCIName = ASCIName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLocalID() {
            return LocalID;
        }

        public void setLocalID(String LocalID) {
            this.LocalID = LocalID;
        }

        /**
         * Each list element prints itself with this method when the outer toString concatenates
         * the list.
         */
        @Override
        public String toString() {
            return "Subdivisions{" +
                    "GeoNameID=" + GeoNameID +
                    ", ASCIName='" + ASCIName + '\'' +
                    ", Name='" + Name + '\'' +
                    ", LocalID='" + LocalID + '\'' +
                    '}';
        }
    }

}
