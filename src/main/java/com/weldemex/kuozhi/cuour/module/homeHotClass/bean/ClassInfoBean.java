/*
 * Every field is public with a plain getter and no setter logic, so values are exactly what was
 * filled in: null for absent objects, and 0 or false for absent numbers. It implements
 * Serializable, and so does each nested type, so a whole instance, including the classrooms list,
 * can be put in an Intent or Bundle. The same type doubles as a list body, with the items in
 * classrooms.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A class (classroom) as the class list and detail pages show it: cover, price, services, the member's access, agreements still to sign and the MBA pre-study state.
 */
public class ClassInfoBean implements Serializable {

    /**
     * Price2 wraps a second amount beside price. With a null price2, getPrice2().getAmount()
     * throws NullPointerException, so check it first.
     */
    public static class Price2 implements Serializable {
        public double amount;

        public double getAmount() {
            return amount;
        }
    }

    public static class Access implements Serializable {
        public String code;

        public String getCode() {
            return code;
        }
    }

    public static class SpecialServicesBean implements Serializable {
        public String serviceName;
        public String serviceIcon;

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceIcon() {
            return serviceIcon;
        }
    }

    /**
     * Each state here is a String, so callers compare texts, not numbers.
     */
    public static class MbaPreStudy implements Serializable {
        public String allowShowReport;
        public String mbaPrestudyStatus;
        public String stage;
        public String mathUserDoPaperStatus;
        public String enUserDoPaperStatus;

        public String getAllowShowReport() {
            return allowShowReport;
        }

        public String getMbaPrestudyStatus() {
            return mbaPrestudyStatus;
        }

        public String getStage() {
            return stage;
        }

        public String getMathUserDoPaperStatus() {
            return mathUserDoPaperStatus;
        }

        public String getEnUserDoPaperStatus() {
            return enUserDoPaperStatus;
        }
    }
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing fields changes it, and older serialized copies then no longer read back.
     */
    public int id;
    public String title;
    public String picture;
    public String about;
    /**
     * price and price2.amount are separate doubles, and nothing here keeps them in step.
     */
    public double price;
    public Price2 price2;
    public int studentNum;
    /**
     * serviceList holds plain strings. No field here uses the SpecialServicesBean type.
     */
    public List<String> serviceList;
    public Access access;
    public String effectiveDay;
    public String effectiveDate;
    public String qualityDate;
    public String qualityDay;
    /**
     * Flags come in two shapes: isEffective and the protocol fields are Strings, while isRead and
     * isHasLiveLesson are ints, so each must be compared in its own type.
     */
    public String isEffective;
    public int isHasLiveLesson;
    public int isRead;
    public String isReadClassroomProtocol;
    public String isReadInsuranceProtocol;
    public String isShowRenBaoTips;
    public int groupTeacherId;
    public String turnTotal;
    public int studyReportId;
    public boolean puWeiDietitian;
    public int caseMeetingState;
    public MbaPreStudy mbaPreStudy;
    /**
     * Items of the same type, null when absent. Each item can itself carry classrooms.
     */
    public ArrayList<ClassInfoBean> classrooms;
    public int isGive;
    public int isAnliLibrary;
    /** The class's purchase page, shown on the detail screen. */
    public String buyPage;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getAbout() {
        return about;
    }

    public double getPrice() {
        return price;
    }

    public Price2 getPrice2() {
        return price2;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public List<String> getServiceList() {
        return serviceList;
    }

    public Access getAccess() {
        return access;
    }

    public String getEffectiveDay() {
        return effectiveDay;
    }

    public String getIsEffective() {
        return isEffective;
    }

    public int getIsHasLiveLesson() {
        return isHasLiveLesson;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getIsReadClassroomProtocol() {
        return isReadClassroomProtocol;
    }

    public String getIsReadInsuranceProtocol() {
        return isReadInsuranceProtocol;
    }

    public String getIsShowRenBaoTips() {
        return isShowRenBaoTips;
    }

    public int getGroupTeacherId() {
        return groupTeacherId;
    }

    public String getTurnTotal() {
        return turnTotal;
    }

    public int getStudyReportId() {
        return studyReportId;
    }

    public boolean isPuWeiDietitian() {
        return puWeiDietitian;
    }

    /**
     * Returns the int field as is, despite the is prefix.
     */
    public int isCaseMeetingState() {
        return caseMeetingState;
    }

    public MbaPreStudy getMbaPreStudy() {
        return mbaPreStudy;
    }

    /** The member's classes, when this bean is the body of a class list. */
    public ArrayList<ClassInfoBean> getClassrooms() {
        return classrooms;
    }

    public int getIsGive() {
        return isGive;
    }

    public String getBuyPage() {
        return buyPage;
    }

    public int getIsAnliLibrary() {
        return isAnliLibrary;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getQualityDate() {
        return qualityDate;
    }

    public String getQualityDay() {
        return qualityDay;
    }
}
