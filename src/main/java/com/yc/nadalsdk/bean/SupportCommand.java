/*
 * Lists, for each service id, the Integer command codes returned, through a nested
 * CommandSetResult that pairs one serviceId with its commandList.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportCommand {
    @SerializedName("commandSetResultList")
    private List<CommandSetResult> commandSetResultList;

    public List<CommandSetResult> getCommandSetResultList() {
        return commandSetResultList;
    }

    public void setCommandSetResultList(List<CommandSetResult> commandSetResultList) {
        this.commandSetResultList = commandSetResultList;
    }

    /**
     * It has the same fields as SupportCommandRequest.CommandSet but no explicit constructor, so
     * Gson uses the implicit default one. Its list is null when absent from the JSON.
     */
    public static class CommandSetResult {
        @SerializedName("serviceId")
        private int serviceId;

        @SerializedName("commandList")
        private List<Integer> commandList;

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
}
