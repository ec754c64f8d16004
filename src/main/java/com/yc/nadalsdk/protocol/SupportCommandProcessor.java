/*
 * Answers a support query from a built-in table, without any device exchange. It builds a list
 * mapping each service id to its supported command ids. Then, for each requested service, it
 * returns a 1 or 0 for each requested command, in request order. Service 0x01 also supports 0x29
 * and 0x2a only when DeviceModeJX.isHasFunction_2(16384) is true. The result is wrapped in a
 * Response with code 100000.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SupportCommand;
import com.yc.nadalsdk.bean.SupportCommandRequest;
import com.yc.nadalsdk.ble.open.DeviceModeJX;

import java.util.ArrayList;
import java.util.List;

public final class SupportCommandProcessor
{
    public static SupportCommandProcessor instance;
	public static Response<SupportCommand> querySupport(SupportCommandRequest request) {
		List<SupportCommandRequest.CommandSet> setList = request.getCommandSetList();
		ArrayList<SupportCommandRequest.CommandSet> commandSet = new ArrayList<>();

		// Each service id appears once in this table, so the lookup below finds at most one entry.
		commandSet.add(new SupportCommandRequest.CommandSet(0x08, List.of(0x01, 0x03)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x04, List.of(0x01, 0x02)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x03, List.of(1001, 1003, 1004, 1005)));
		// The two lists differ only in commands 0x29 and 0x2a, which are present when the function
		// check passes.
		commandSet.add(new SupportCommandRequest.CommandSet(0x01, !DeviceModeJX.isHasFunction_2(16384) ? List.of(0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08,0x09, 0x0d, 0x21, 0x31, 0x38, 0x43, 0x45, 0x46) : List.of(0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08,0x09, 0x0d, 0x21, 0x29, 0x2a, 0x31, 0x38, 0x43, 0x45, 0x46)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x07, List.of(0x01, 0x02, 0x03, 0x06, 0x07, 0x0a, 0x0b, 0x0c, 0x0d, 0x0f, 0x16, 0x1e, 0x1f, 0x20, 0x21, 0x22, 0x23, 0x24, 0x25, 0x28, 0x2a)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x0c, List.of(0x01)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x19, List.of(0x01, 0x03, 0x05, 0x09, 0x17, 0x1c, 0x1d, 0x1e, 0x21, 0x22, 0x23, 1000)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x3c, List.of(0x03, 0x04)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x0b, List.of(0x01, 0x03)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x0a, List.of(0x0b)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x32, List.of(0x01, 0x04)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x25, List.of(0x01, 0x02, 0x03)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x02, List.of(0x01, 0x02, 0x04, 0x05)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x09, List.of(0x01, 0x03E8, 1001)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x27, List.of(0x01, 0x02, 0x03, 0x04, 0x05, 0x08, 0x09, 0x03E8, 1002)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x0f, List.of(0x04, 0x05, 0x07, 0x08, 0x09, 0x0a, 0x0c)));
		commandSet.add(new SupportCommandRequest.CommandSet(0x17, List.of(0x01, 0x02, 0x03, 0x07, 0x08, 0x09, 10, 11, 0x11, 0x12)));



		SupportCommand message = new SupportCommand();
		ArrayList<SupportCommand.CommandSetResult> resultList = new ArrayList<>();

		// Example: a request for service 0x04 with commands [0x02, 0x05] yields [1, 0]; a request
		// for service 0x05, which is not in the table, yields zeros of the same length. An empty
		// request gives an empty result list.
		for (int i = 0; i < setList.size(); i++) {
			SupportCommand.CommandSetResult commandSetResult = new SupportCommand.CommandSetResult();

			List<Integer> serviceCommand = new ArrayList<>();
			boolean isExistServer = false;

			int originalServiceId = setList.get(i).getServiceId();
			int targetServiceId = originalServiceId;
			List<Integer> commandList = setList.get(i).getCommandList();

			// 查找本地支持的服务及其命令
			for (int j = 0; j < commandSet.size(); j++) {
				if (commandSet.get(j).getServiceId() == targetServiceId) {
					serviceCommand = commandSet.get(j).getCommandList();
					isExistServer = true;
					break;
				}
				else {
					isExistServer = false;
				}
			}

			// The result echoes the requested service id even when the service is unknown.
			commandSetResult.setServiceId(originalServiceId);
			ArrayList<Integer> resultCommands;

			if (isExistServer) {
				resultCommands = new ArrayList<>();
				for (int j = 0; j < commandList.size(); j++) {
					// contains compares by Integer equality, so the values match regardless of
					// whether they were written in hex or decimal.
					if (serviceCommand.contains(commandList.get(j))) {
						resultCommands.add(1);
					}
					else {
						resultCommands.add(0);
					}
				}
			}
			else {
				resultCommands = new ArrayList<>();
				for (int j = 0; j < commandList.size(); j++) {
					resultCommands.add(0);
				}
			}

			commandSetResult.setCommandList(resultCommands);
			resultList.add(commandSetResult);
		}

		message.setCommandSetResultList(resultList);

		return new Response<>(100000, message);
	}
}
