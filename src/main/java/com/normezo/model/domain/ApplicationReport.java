/*
 * Holds one application report as plain fields, each bound to a snake_case JSON key through
 * fastjson's JSONField annotation, so the key written in the annotation, not the Java field name,
 * decides which payload value lands where. Every getter returns its field directly and every
 * setter overwrites it, with no checks and no copies, so any list handed in or out stays shared
 * with the caller. Int fields read 0 and String or List fields read null until they are set,
 * whether by a setter or by binding.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Application report model.
 *
 */

public class ApplicationReport {

    /** Merchant address. */
    @JSONField(name = "address")
    private String address;
    /** Area of hotel. */
    @JSONField(name = "address_a")
    private String addressArea;
    /** City of hotel. */
    @JSONField(name = "address_c")
    private String addressCity;
    /** Province of hotel. */
    @JSONField(name = "address_p")
    private String addressProvince;
    /** assets composition. */
    @JSONField(name = "asset_composition")
    private int assetComposition;
    /** award record. */
    @JSONField(name = "award_record")
    private String awardRecord;
    /** construction_ares. */
    @JSONField(name = "construction_ares")
    private List<Integer> constructionAres;
    /** Merchant main contact email. */
    @JSONField(name = "contact_email")
    private String contactEmail;
    /** Merchant main contact mobile number. */
    @JSONField(name = "contact_mobile")
    private String contactMobile;
    /** Merchant main contact name. */
    @JSONField(name = "contact_name")
    private String contactName;
    /** Merchant main contact phone number. */
    @JSONField(name = "contact_phone")
    private String contactPhone;
    /** Merchant main contact post. */
    @JSONField(name = "contact_post")
    private String contactPost;
    /** Merchant application create time. */
    @JSONField(name = "create_time")
    private String createTime;
    /** Merchant registered capital. */
    @JSONField(name = "egistered_capital")
    private String egisteredCapital;
    /** Merchant energy used count. */
    @JSONField(name = "energy_used_count")
    private List<Integer> energyUsedCount;
    /** Merchant energy used year. */
    @JSONField(name = "energy_used_year")
    private List<Integer> energyUsedYear;
    /** Merchant gas used count. */
    @JSONField(name = "gas_used_count")
    private List<Integer> gasUsedCount;
    /** Merchant gas used year. */
    @JSONField(name = "gas_used_year")
    private List<Integer> gasUsedYear;
    /** Merchant general manager email. */
    @JSONField(name = "gm_email")
    private String gmEmail;
    /** Merchant general manager mobile number. */
    @JSONField(name = "gm_mobile")
    private String gmMobile;
    /** Merchant general manager name. */
    @JSONField(name = "gm_name")
    private String gmName;
    /** Merchant general manager phone number. */
    @JSONField(name = "gm_phone")
    private String gmPhone;
    /** green hotel level. */
    @JSONField(name = "green_level")
    private int greenLevel;
    /** green propaganda content */
    @JSONField(name = "green_propaganda_content")
    private String greenPropagandaContent;
    /** green propaganda time. */
    @JSONField(name = "green_propaganda_time")
    private String greenPropagandaTime;
    /** house_price. */
    @JSONField(name = "house_price")
    private List<Integer> housePrice;
    /** house_year. */
    @JSONField(name = "house_year")
    private List<Integer> houseYear;
    /** house rent percent. */
    @JSONField(name = "housr_rent_percent")
    private List<Double> housrRentPercent;
    /** last renovation time. */
    @JSONField(name = "last_renovation_time")
    private String lastRenovationTime;
    /** local government incentive policy. */
    @JSONField(name = "local_government_incentive_policy")
    private String localGovernmentIncentivePolicy;
    /** main business. */
    @JSONField(name = "main_business")
    private int mainBusiness;
    /** Merchant name. */
    @JSONField(name = "name")
    private String name;
    /** office advice. */
    @JSONField(name = "office_advice")
    private String officeAdvice;
    /** oil_used_count. */
    @JSONField(name = "oil_used_count")
    private List<Integer> oilUsedCount;
    /** oil_used_year. */
    @JSONField(name = "oil_used_year")
    private List<Integer> oilUsedYear;
    /** opening time. */
    @JSONField(name = "opening_time")
    private String openingTime;
    /** other business name. */
    @JSONField(name = "other_business_name")
    private String otherBusinessName;
    /** other revenuse ratio. */
    @JSONField(name = "other_revenuse_ratio")
    private String otherRevenuseRatio;
    /** other technology. */
    @JSONField(name = "other_technology")
    private String otherTechnology;
    /** owner. */
    @JSONField(name = "owner")
    private String owner;
    /** property. */
    @JSONField(name = "property")
    private String property;
    /** province advice. */
    @JSONField(name = "province_advice")
    private String provinceAdvice;
    /** revenue ratio. */
    @JSONField(name = "revenue_ratio")
    private List<Double> revenueRatio;
    /** room classification count. */
    @JSONField(name = "room_classification_count")
    private List<Integer> roomClassificationCount;
    /** room classification price. */
    @JSONField(name = "room_classification_price")
    private List<Integer> roomClassificationPrice;
    /** Merchant staff numbers. */
    @JSONField(name = "staff_numbers")
    private List<Integer> staffNumbers;
    /** staff types. */
    @JSONField(name = "staff_types")
    private List<String> staffTypes;
    /** start level. */
    @JSONField(name = "start_level")
    private int startLevel;
    /** structure count. */
    @JSONField(name = "structure_count")
    private List<Integer> structureCount;
    /** sum of business food. */
    @JSONField(name = "sum_of_business_food")
    private List<Integer> sumOfBusinessFood;
    /** sum of business guest room. */
    @JSONField(name = "sum_of_business_guest_room")
    private List<Integer> sumOfBusinessGuestRoom;
    /** sum of business year. */
    @JSONField(name = "sum_of_business_year")
    private List<Integer> sumOfBusinessYear;
    /** technology used. */
    @JSONField(name = "technology_used")
    private List<Integer> technologyUsed;
    /** total investment. */
    @JSONField(name = "total_investment")
    private String totalInvestment;
    /** waste discharge count */
    @JSONField(name = "waste_discharge_count")
    private List<Integer> wasteDischargeCount;
    /** waste discharge year. */
    @JSONField(name = "waste_discharge_year")
    private List<Integer> wasteDischargeYear;
    /** Merchant water used count. */
    @JSONField(name = "water_used_count")
    private List<Integer> waterUsedCount;
    /** Merchant water used year. */
    @JSONField(name = "water_used_year")
    private List<Integer> waterUsedYear;
    /** zip code. */
    @JSONField(name = "zip_code")
    private String zipCode;

    /**
     * Returns the value bound from the "address" key as stored; null until set.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Returns the value of the "address_a" key; null when that key was missing.
     */
    public String getAddressArea() {
        return addressArea;
    }

    /**
     * Returns the "address_c" value; the annotation key, not this method name, ties it to the
     * payload.
     */
    public String getAddressCity() {
        return addressCity;
    }

    /**
     * Returns the "address_p" value unchanged.
     */
    public String getAddressProvince() {
        return addressProvince;
    }

    /**
     * Returns the "asset_composition" int; a missing key and an explicit 0 both read as 0.
     */
    public int getAssetComposition() {
        return assetComposition;
    }

    /**
     * Returns "award_record" as stored, possibly null.
     */
    public String getAwardRecord() {
        return awardRecord;
    }

    /**
     * Returns the live "construction_ares" list, not a copy, so a caller's edits to it change this
     * report; null if never set.
     */
    public List<Integer> getConstructionAres() {
        return constructionAres;
    }

    /**
     * Returns "contact_email" as received, with no format check.
     */
    public String getContactEmail() {
        return contactEmail;
    }

    /**
     * Returns "contact_mobile" as text, so any leading zeros or plus sign are kept.
     */
    public String getContactMobile() {
        return contactMobile;
    }

    /**
     * Returns "contact_name" as stored.
     */
    public String getContactName() {
        return contactName;
    }

    /**
     * Returns "contact_phone" as text, kept apart from the mobile number.
     */
    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Returns "contact_post" as stored, possibly null.
     */
    public String getContactPost() {
        return contactPost;
    }

    /**
     * Returns "create_time" as a raw string; nothing here parses it into a date.
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the value bound from the "egistered_capital" key, which must match the payload key
     * letter for letter to be filled; kept as text, not a number.
     */
    public String getEgisteredCapital() {
        return egisteredCapital;
    }

    /**
     * Returns the shared "energy_used_count" list reference.
     */
    public List<Integer> getEnergyUsedCount() {
        return energyUsedCount;
    }

    /**
     * Returns the shared "energy_used_year" list; nothing here ties its length to the count list.
     */
    public List<Integer> getEnergyUsedYear() {
        return energyUsedYear;
    }

    /**
     * Returns the shared "gas_used_count" list.
     */
    public List<Integer> getGasUsedCount() {
        return gasUsedCount;
    }

    /**
     * Returns the shared "gas_used_year" list.
     */
    public List<Integer> getGasUsedYear() {
        return gasUsedYear;
    }

    /**
     * Returns "gm_email" as received.
     */
    public String getGmEmail() {
        return gmEmail;
    }

    /**
     * Returns "gm_mobile" as text.
     */
    public String getGmMobile() {
        return gmMobile;
    }

    /**
     * Returns "gm_name" as stored.
     */
    public String getGmName() {
        return gmName;
    }

    /**
     * Returns "gm_phone" as text.
     */
    public String getGmPhone() {
        return gmPhone;
    }

    /**
     * Returns "green_level" as an int; 0 when unset.
     */
    public int getGreenLevel() {
        return greenLevel;
    }

    /**
     * Returns "green_propaganda_content" as stored.
     */
    public String getGreenPropagandaContent() {
        return greenPropagandaContent;
    }

    /**
     * Returns "green_propaganda_time" as raw text, not parsed.
     */
    public String getGreenPropagandaTime() {
        return greenPropagandaTime;
    }

    /**
     * Returns the live "house_price" list of integers.
     */
    public List<Integer> getHousePrice() {
        return housePrice;
    }

    /**
     * Returns the live "house_year" list.
     */
    public List<Integer> getHouseYear() {
        return houseYear;
    }

    /**
     * Returns the "housr_rent_percent" list of doubles, shared with whoever set it.
     */
    public List<Double> getHousrRentPercent() {
        return housrRentPercent;
    }

    /**
     * Returns "last_renovation_time" as raw text.
     */
    public String getLastRenovationTime() {
        return lastRenovationTime;
    }

    /**
     * Returns "local_government_incentive_policy" as stored.
     */
    public String getLocalGovernmentIncentivePolicy() {
        return localGovernmentIncentivePolicy;
    }

    /**
     * Returns the "main_business" int; 0 when unset.
     */
    public int getMainBusiness() {
        return mainBusiness;
    }

    /**
     * Returns "name" as stored, possibly null.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns "office_advice" as stored.
     */
    public String getOfficeAdvice() {
        return officeAdvice;
    }

    /**
     * Returns the live "oil_used_count" list.
     */
    public List<Integer> getOilUsedCount() {
        return oilUsedCount;
    }

    /**
     * Returns the live "oil_used_year" list.
     */
    public List<Integer> getOilUsedYear() {
        return oilUsedYear;
    }

    /**
     * Returns "opening_time" as raw text.
     */
    public String getOpeningTime() {
        return openingTime;
    }

    public String getOtherBusinessName() {
        return otherBusinessName;
    }

    /**
     * Returns "other_revenuse_ratio" as text, unlike revenue_ratio, which is a list of doubles.
     */
    public String getOtherRevenuseRatio() {
        return otherRevenuseRatio;
    }

    public String getOtherTechnology() {
        return otherTechnology;
    }

    /**
     * Returns "owner" as stored.
     */
    public String getOwner() {
        return owner;
    }

    public String getProperty() {
        return property;
    }

    public String getProvinceAdvice() {
        return provinceAdvice;
    }

    /**
     * Returns the "revenue_ratio" list of doubles by reference.
     */
    public List<Double> getRevenueRatio() {
        return revenueRatio;
    }

    /**
     * Returns the live "room_classification_count" list.
     */
    public List<Integer> getRoomClassificationCount() {
        return roomClassificationCount;
    }

    /**
     * Returns the live "room_classification_price" list; nothing here matches its length to the
     * count list.
     */
    public List<Integer> getRoomClassificationPrice() {
        return roomClassificationPrice;
    }

    /**
     * Returns the live "staff_numbers" list.
     */
    public List<Integer> getStaffNumbers() {
        return staffNumbers;
    }

    /**
     * Returns the "staff_types" list of strings by reference.
     */
    public List<String> getStaffTypes() {
        return staffTypes;
    }

    /**
     * Returns the "start_level" int; 0 when unset.
     */
    public int getStartLevel() {
        return startLevel;
    }

    /**
     * Returns the live "structure_count" list.
     */
    public List<Integer> getStructureCount() {
        return structureCount;
    }

    public List<Integer> getSumOfBusinessFood() {
        return sumOfBusinessFood;
    }

    public List<Integer> getSumOfBusinessGuestRoom() {
        return sumOfBusinessGuestRoom;
    }

    public List<Integer> getSumOfBusinessYear() {
        return sumOfBusinessYear;
    }

    /**
     * Returns the "technology_used" list of ints by reference.
     */
    public List<Integer> getTechnologyUsed() {
        return technologyUsed;
    }

    /**
     * Returns "total_investment" as text, not a number.
     */
    public String getTotalInvestment() {
        return totalInvestment;
    }

    public List<Integer> getWasteDischargeCount() {
        return wasteDischargeCount;
    }

    public List<Integer> getWasteDischargeYear() {
        return wasteDischargeYear;
    }

    /**
     * Returns the live "water_used_count" list.
     */
    public List<Integer> getWaterUsedCount() {
        return waterUsedCount;
    }

    public List<Integer> getWaterUsedYear() {
        return waterUsedYear;
    }

    /**
     * Returns "zip_code" as a String, so a code such as 010010 keeps its leading zero.
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * Overwrites the address; passing null clears it.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    /**
     * Overwrites the province text unchanged.
     */
    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    /**
     * Stores any int, with no range check on the composition value.
     */
    public void setAssetComposition(int assetComposition) {
        this.assetComposition = assetComposition;
    }

    public void setAwardRecord(String awardRecord) {
        this.awardRecord = awardRecord;
    }

    /**
     * Keeps the given list reference itself, so later edits to that list by the caller show
     * through getConstructionAres.
     */
    public void setConstructionAres(List<Integer> constructionAres) {
        this.constructionAres = constructionAres;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactPost(String contactPost) {
        this.contactPost = contactPost;
    }

    /**
     * Stores the creation time text without parsing it.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Sets the field bound to the "egistered_capital" key.
     */
    public void setEgisteredCapital(String egisteredCapital) {
        this.egisteredCapital = egisteredCapital;
    }

    /**
     * Replaces the stored reference; the previous list is left untouched.
     */
    public void setEnergyUsedCount(List<Integer> energyUsedCount) {
        this.energyUsedCount = energyUsedCount;
    }

    public void setEnergyUsedYear(List<Integer> energyUsedYear) {
        this.energyUsedYear = energyUsedYear;
    }

    /**
     * Keeps the caller's gas count list by reference.
     */
    public void setGasUsedCount(List<Integer> gasUsedCount) {
        this.gasUsedCount = gasUsedCount;
    }

    public void setGasUsedYear(List<Integer> gasUsedYear) {
        this.gasUsedYear = gasUsedYear;
    }

    public void setGmEmail(String gmEmail) {
        this.gmEmail = gmEmail;
    }

    public void setGmMobile(String gmMobile) {
        this.gmMobile = gmMobile;
    }

    public void setGmName(String gmName) {
        this.gmName = gmName;
    }

    public void setGmPhone(String gmPhone) {
        this.gmPhone = gmPhone;
    }

    /**
     * Stores any int level, including 0 or negatives.
     */
    public void setGreenLevel(int greenLevel) {
        this.greenLevel = greenLevel;
    }

    public void setGreenPropagandaContent(String greenPropagandaContent) {
        this.greenPropagandaContent = greenPropagandaContent;
    }

    public void setGreenPropagandaTime(String greenPropagandaTime) {
        this.greenPropagandaTime = greenPropagandaTime;
    }

    /**
     * Keeps the caller's price list by reference.
     */
    public void setHousePrice(List<Integer> housePrice) {
        this.housePrice = housePrice;
    }

    public void setHouseYear(List<Integer> houseYear) {
        this.houseYear = houseYear;
    }

    /**
     * Keeps the caller's list of doubles by reference.
     */
    public void setHousrRentPercent(List<Double> housrRentPercent) {
        this.housrRentPercent = housrRentPercent;
    }

    public void setLastRenovationTime(String lastRenovationTime) {
        this.lastRenovationTime = lastRenovationTime;
    }

    public void setLocalGovernmentIncentivePolicy(String localGovernmentIncentivePolicy) {
        this.localGovernmentIncentivePolicy = localGovernmentIncentivePolicy;
    }

    /**
     * Stores any int, with no check against known business codes.
     */
    public void setMainBusiness(int mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    /**
     * Overwrites the name; null clears it.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setOfficeAdvice(String officeAdvice) {
        this.officeAdvice = officeAdvice;
    }

    /**
     * Keeps the caller's oil count list by reference.
     */
    public void setOilUsedCount(List<Integer> oilUsedCount) {
        this.oilUsedCount = oilUsedCount;
    }

    public void setOilUsedYear(List<Integer> oilUsedYear) {
        this.oilUsedYear = oilUsedYear;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public void setOtherBusinessName(String otherBusinessName) {
        this.otherBusinessName = otherBusinessName;
    }

    public void setOtherRevenuseRatio(String otherRevenuseRatio) {
        this.otherRevenuseRatio = otherRevenuseRatio;
    }

    public void setOtherTechnology(String otherTechnology) {
        this.otherTechnology = otherTechnology;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setProvinceAdvice(String provinceAdvice) {
        this.provinceAdvice = provinceAdvice;
    }

    /**
     * Keeps the caller's ratio list by reference.
     */
    public void setRevenueRatio(List<Double> revenueRatio) {
        this.revenueRatio = revenueRatio;
    }

    public void setRoomClassificationCount(List<Integer> roomClassificationCount) {
        this.roomClassificationCount = roomClassificationCount;
    }

    public void setRoomClassificationPrice(List<Integer> roomClassificationPrice) {
        this.roomClassificationPrice = roomClassificationPrice;
    }

    /**
     * Keeps the caller's staff number list by reference; its length is not checked against staff
     * types.
     */
    public void setStaffNumbers(List<Integer> staffNumbers) {
        this.staffNumbers = staffNumbers;
    }

    /**
     * Keeps the caller's staff type list by reference.
     */
    public void setStaffTypes(List<String> staffTypes) {
        this.staffTypes = staffTypes;
    }

    /**
     * Stores any int, including 0 or negatives.
     */
    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    public void setStructureCount(List<Integer> structureCount) {
        this.structureCount = structureCount;
    }

    public void setSumOfBusinessFood(List<Integer> sumOfBusinessFood) {
        this.sumOfBusinessFood = sumOfBusinessFood;
    }

    public void setSumOfBusinessGuestRoom(List<Integer> sumOfBusinessGuestRoom) {
        this.sumOfBusinessGuestRoom = sumOfBusinessGuestRoom;
    }

    public void setSumOfBusinessYear(List<Integer> sumOfBusinessYear) {
        this.sumOfBusinessYear = sumOfBusinessYear;
    }

    /**
     * Keeps the caller's technology list by reference.
     */
    public void setTechnologyUsed(List<Integer> technologyUsed) {
        this.technologyUsed = technologyUsed;
    }

    /**
     * Stores the investment text unchanged.
     */
    public void setTotalInvestment(String totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public void setWasteDischargeCount(List<Integer> wasteDischargeCount) {
        this.wasteDischargeCount = wasteDischargeCount;
    }

    public void setWasteDischargeYear(List<Integer> wasteDischargeYear) {
        this.wasteDischargeYear = wasteDischargeYear;
    }

    /**
     * Keeps the caller's water count list by reference.
     */
    public void setWaterUsedCount(List<Integer> waterUsedCount) {
        this.waterUsedCount = waterUsedCount;
    }

    public void setWaterUsedYear(List<Integer> waterUsedYear) {
        this.waterUsedYear = waterUsedYear;
    }

    /**
     * Overwrites the zip code string unchanged, so leading zeros stay.
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
