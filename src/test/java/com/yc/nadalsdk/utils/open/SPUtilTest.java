package com.yc.nadalsdk.utils.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.bean.WorkoutAbility;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SPUtil: settings kept in SharedPreferences, read back after the singleton is rebuilt. */
@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void init() {
    UteBleClient.initialize(app);
    SPUtil.instance = null;
  }

  /** A new SPUtil, which can only know what is in the preferences. */
  private static SPUtil reopened() {
    SPUtil.instance = null;
    return SPUtil.getInstance();
  }

  @Test
  public void defaults() {
    SPUtil sp = SPUtil.getInstance();
    assertEquals(0, sp.getPhoneMtu());
    assertEquals("", sp.getLastConnectDeviceAddress());
    assertEquals(0, sp.getCharacterisicFunctionList13());
    assertNull(sp.getWatchFaceParams());
    assertNotNull(sp.getWorkoutAbility());
    assertNull(sp.getWorkoutAbility().getAbilityList());
  }

  @Test
  public void valuesPersistAndClear() {
    SPUtil sp = SPUtil.getInstance();
    sp.setPhoneMtu(244);
    sp.setLastConnectDeviceAddress("A1:B2:C3:D4:E5:F6");
    sp.setPushMessageDisplay1(0x800001);
    sp.setCharacterisicFunctionList1(101);
    sp.setCharacterisicFunctionList2(102);
    sp.setCharacterisicFunctionList3(103);
    sp.setCharacterisicFunctionList4(104);
    sp.setCharacterisicFunctionList5(105);
    sp.setCharacterisicFunctionList6(106);
    sp.setCharacterisicFunctionList7(107);
    sp.setCharacterisicFunctionList8(108);
    sp.setCharacterisicFunctionList9(109);
    sp.setCharacterisicFunctionList10(110);
    sp.setCharacterisicFunctionList11(111);
    sp.setCharacterisicFunctionList12(112);
    sp.setCharacterisicFunctionList13(113);
    sp.setAIGlassesFunctionList1(201);
    sp.setAIGlassesFunctionList7(207);
    WorkoutAbility ability = new WorkoutAbility();
    ability.setAbilityList(new ArrayList<>(Arrays.asList(2, 8)));
    sp.setWorkoutAbility(ability);

    sp = reopened();
    assertEquals(244, sp.getPhoneMtu());
    assertEquals("A1:B2:C3:D4:E5:F6", sp.getLastConnectDeviceAddress());
    assertEquals(0x800001, sp.getPushMessageDisplay1());
    assertEquals(0, sp.getPushMessageDisplay2());
    int[] lists = {sp.getCharacterisicFunctionList1(), sp.getCharacterisicFunctionList2(),
        sp.getCharacterisicFunctionList3(), sp.getCharacterisicFunctionList4(),
        sp.getCharacterisicFunctionList5(), sp.getCharacterisicFunctionList6(),
        sp.getCharacterisicFunctionList7(), sp.getCharacterisicFunctionList8(),
        sp.getCharacterisicFunctionList9(), sp.getCharacterisicFunctionList10(),
        sp.getCharacterisicFunctionList11(), sp.getCharacterisicFunctionList12(),
        sp.getCharacterisicFunctionList13()};
    for (int i = 0; i < lists.length; i++) {
      assertEquals("list " + (i + 1), 101 + i, lists[i]);
    }
    assertEquals(201, sp.getAIGlassesFunctionList1());
    assertEquals(207, sp.getAIGlassesFunctionList7());
    assertEquals(Arrays.asList(2, 8), sp.getWorkoutAbility().getAbilityList());

    // A different device: its function lists are cleared, the MTU and address stay.
    sp.clearFunctionList();
    sp = reopened();
    assertEquals(0, sp.getCharacterisicFunctionList1());
    assertEquals(0, sp.getCharacterisicFunctionList8());
    assertEquals(0, sp.getCharacterisicFunctionList13());
    assertEquals(0, sp.getAIGlassesFunctionList1());
    assertEquals(0, sp.getAIGlassesFunctionList7());
    assertEquals(244, sp.getPhoneMtu());
    assertEquals("A1:B2:C3:D4:E5:F6", sp.getLastConnectDeviceAddress());
  }
}
