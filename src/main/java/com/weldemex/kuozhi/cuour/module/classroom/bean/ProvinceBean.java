/*
 * Maps the nested picker response, where the province list sits two levels down at cityList.city.
 */
package com.weldemex.kuozhi.cuour.module.classroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The province list of the exam-place picker: {cityList: {city: [{id, name}, ...]}}.
 */
public class ProvinceBean implements Serializable {
    public CityListBean cityList;

    public CityListBean getCityList() {
        return cityList;
    }

    /**
     * Exists only to match the cityList object; it holds nothing but the city list.
     */
    public static class CityListBean implements Serializable {
        public List<CityBeanX> city;

        public List<CityBeanX> getCity() {
            return city;
        }

        /**
         * One province.
         */
        public static class CityBeanX implements Serializable {
            /**
             * Both id and name are kept as strings, as sent.
             */
            public String id;
            public String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
