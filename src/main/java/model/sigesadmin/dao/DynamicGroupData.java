/*
 * Holds one row of the dynamic-group table as strings: the group and profile ids, the start and
 * end dates and the immediate flag. It is filled and read only through plain getters and setters.
 * The Postgresql home's finder query aliases its columns to these property names.
 */
package model.sigesadmin.dao;

import model.dao.ObjectData;

/**
 * Class DynamicGroupData.
 */
public class DynamicGroupData
    extends ObjectData
{
    private String endDate = null;
    private String groupID = null;
    /**
     * Holds the flag as stored; the Postgresql home's immediate finder keeps only rows whose value
     * is 'S'.
     */
    private String immediate = null;
    private String profileID = null;
    private String startDate = null;

    public String getEndDate(){
        return endDate;
    }

    public String getGroupID(){
        return groupID;
    }

    public String getImmediate(){
        return immediate;
    }

    public String getProfileID(){
        return profileID;
    }

    public String getStartDate(){
        return startDate;
    }

    public void setEndDate(String endDate){
        this.endDate = endDate;
    }

    public void setGroupID(String groupID){
        this.groupID = groupID;
    }

    public void setImmediate(String immediate){
        this.immediate = immediate;
    }

    public void setProfileID(String profileID){
        this.profileID = profileID;
    }

    public void setStartDate(String startDate){
        this.startDate = startDate;
    }

}
