/*
 * Gson-mapped record for one screen-access entry: screen id, name, submenu, code, access flag and
 * the role it belongs to, all as Strings with plain getters and setters that only read or assign.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class EmployeeScreenAccessModel {
    /**
     * A non-static inner class, so creating one with new needs an enclosing
     * EmployeeScreenAccessModel instance. A missing key leaves its field null.
     */
    public class ScreenAccessList{

        @SerializedName("screen_unique_id")
        String uniqueId;

        @SerializedName("screen_name")
        String screenName;

        @SerializedName("sub_menu_name")
        String submenuName;

        /**
         * Bound to screen_access_ind. The accessors keep this field's spelling, so callers have to
         * use getScreenAccressIndicator.
         */
        @SerializedName("screen_access_ind")
        String screenAccressIndicator;

        /**
         * The key carries an ssm_ prefix that the other screen keys lack.
         */
        @SerializedName("ssm_screen_code")
        String screenCode;
        /**
         * Each entry carries its role id and name, so one screen can appear once per role.
         */
        @SerializedName("role_id")
        String roleId;
        @SerializedName("role_name")
        String roleName;

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getScreenName() {
            return screenName;
        }

        public void setScreenName(String screenName) {
            this.screenName = screenName;
        }

        public String getScreenAccressIndicator() {
            return screenAccressIndicator;
        }

        public void setScreenAccressIndicator(String screenAccressIndicator) {
            this.screenAccressIndicator = screenAccressIndicator;
        }

        public String getScreenCode() {
            return screenCode;
        }

        public void setScreenCode(String screenCode) {
            this.screenCode = screenCode;
        }

        public String getSubmenuName() {
            return submenuName;
        }

        public void setSubmenuName(String submenuName) {
            this.submenuName = submenuName;
        }
    }
}
