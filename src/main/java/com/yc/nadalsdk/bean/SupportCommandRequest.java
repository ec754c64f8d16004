/*
 * Builds a request of command sets, each pairing an int service id with a list of Integer command
 * codes, serialised by Gson under commandSetList.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportCommandRequest {
    /**
     * Package-private with no initialiser, so it stays null, and Gson by default omits the key,
     * until setCommandSetList is called.
     */
    @SerializedName("commandSetList")
    List<CommandSet> commandSetList;

    public static class CommandSet {
        @SerializedName("serviceId")
        private int serviceId;

        @SerializedName("commandList")
        private List<Integer> commandList;

        /**
         * This is the only constructor, so CommandSet has no no-argument form. The list reference
         * is stored as passed, so later changes to that list show up here.
         */
        public CommandSet(int serviceId, List<Integer> commandList) {
            this.serviceId = serviceId;
            this.commandList = commandList;
        }

        public List<Integer> getCommandList() {
            return commandList;
        }

        public void setCommandList(List<Integer> commandList) {
            this.commandList = commandList;
        }

        public int getServiceId() {
            return serviceId;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }
    }

    public List<CommandSet> getCommandSetList() {
        return commandSetList;
    }

    public void setCommandSetList(List<CommandSet> commandSetList) {
        this.commandSetList = commandSetList;
    }
}
