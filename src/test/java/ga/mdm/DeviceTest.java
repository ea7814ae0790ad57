/*
 * Exercises PolicyManager's device-level calls: identity and state queries, firewall and private
 * IP lists, VPN, APN management, wipe, integrity, containers and user-data prompts. Each test runs
 * against a new service from PolicyManagerTestBase, sets values through pm or directly on service
 * fields, and checks what pm reports. The APN tests depend on the ids that createApn returns and
 * on the current APN being cleared when it is deleted. The failing-service test records each
 * call's fallback when every remote call throws.
 */
package ga.mdm;

import static ga.mdm.PolicyManager.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

/** Identity, network, APN, wipe, integrity, containers. */
public class DeviceTest extends PolicyManagerTestBase {

    /**
     * An APN in JSON form; getApnInfo later returns these keys, so the test can check apn, mcc and
     * protocol on the way back.
     */
    private static final String APN = "{\"name\":\"Office\",\"apn\":\"office.example\",\"type\":\"default\","
            + "\"mcc\":\"460\",\"mnc\":\"01\",\"protocol\":\"IPV4V6\"}";

    @Test
    public void cryptoModuleAndCertificates() {
        // A working service also answers result "3" with no module type, the same "3" a failing
        // service gives, so result alone does not tell the two apart; listCertificates gives null.
        CryptoModuleInfo info = pm.getCryptoModuleInfo();
        assertEquals("3", info.result);
        assertNull(info.moduleType);
        assertNull(pm.listCertificates());
    }

    @Test
    public void identityAndState() {
        service.iccids = new String[] {"8986000000000000001", "8986000000000000002"};
        service.imeis = new String[] {"860000000000001", "860000000000002"};
        service.deviceInfo = Arrays.asList("15", "Phone", "Maker", "1", "1");
        service.deviceState = Arrays.asList("locked", "flight off");
        // The ICCID and IMEI arrays pass through as set on the service. getDeviceInfo and
        // getDeviceState turn the service's lists into arrays in the same order.
        assertArrayEquals(service.iccids, pm.listIccid());
        assertArrayEquals(service.imeis, pm.listImei());
        assertArrayEquals(new String[] {"15", "Phone", "Maker", "1", "1"}, pm.getDeviceInfo());
        assertArrayEquals(new String[] {"locked", "flight off"}, pm.getDeviceState());

        service.deviceInfo = null;
        service.deviceState = null;
        // Null lists on the service come back as null, not as empty arrays.
        assertNull(pm.getDeviceInfo());
        assertNull(pm.getDeviceState());
    }

    @Test
    public void firewallAndPrivateIpList() {
        // The iptables command reaches the service unchanged and the answer is the empty string; a
        // failing service answers null, so "" and null separate success from failure.
        assertEquals("", pm.executeShellToSetIptables("iptables -P OUTPUT DROP"));
        assertEquals(Collections.singletonList("iptables -P OUTPUT DROP"), service.iptablesCommands);

        assertTrue(pm.zsdkSetPrivateIpListPolicies(1, null));
        assertEquals(1, pm.zsdkGetPrivateIpListPolicies());
        assertTrue(pm.zsdkSetPrivateIpListPolicies(2, "198.51.100.1,198.51.100.2,198.51.100.3"));
        assertTrue(pm.zsdkSetPrivateIpListPolicies(3, "198.51.100.2"));
        assertEquals("198.51.100.1,198.51.100.3", pm.zsdkGetPrivateIpList());
        // Switching back to mode 0 keeps the stored list, and mode 4 is refused without touching
        // it.
        assertTrue(pm.zsdkSetPrivateIpListPolicies(0, null));
        assertEquals(0, pm.zsdkGetPrivateIpListPolicies());
        assertFalse(pm.zsdkSetPrivateIpListPolicies(4, "198.51.100.4"));
        assertEquals("198.51.100.1,198.51.100.3", pm.zsdkGetPrivateIpList());
    }

    @Test
    public void vpn() {
        // Establishing answers 0 and the state then reads 1; disestablishing answers 0 and the
        // state reads 0.
        assertEquals(0, pm.establishVpnConnection());
        assertEquals(1, pm.getVpnServiceState());
        assertEquals(0, pm.disestablishVpnConnection());
        assertEquals(0, pm.getVpnServiceState());
    }

    @Test
    public void apn() throws Exception {
        assertTrue(pm.setUserApnMgrPolicies(APN_STATUS_ONLY_CHECK));
        assertEquals(APN_STATUS_ONLY_CHECK, pm.getUserApnMgrPolicies());

        // createApn returns the new APN's id, and getApnList lists the ids in creation order.
        int office = pm.createApn(APN);
        int other = pm.createApn("{\"name\":\"Other\",\"apn\":\"other.example\"}");
        assertEquals(Arrays.asList(office, other), pm.getApnList());
        JSONObject info = new JSONObject(pm.getApnInfo(office));
        assertEquals("office.example", info.getString("apn"));
        assertEquals("460", info.getString("mcc"));
        assertEquals("IPV4V6", info.getString("protocol"));
        // Keys absent from the created JSON, such as proxy, are absent from getApnInfo's answer
        // too.
        assertFalse(info.has("proxy"));

        // No APN is current until setCurrentApn is called, and getCurrentApn answers -1 until
        // then.
        assertEquals(-1, pm.getCurrentApn());
        assertTrue(pm.setCurrentApn(other));
        assertEquals(other, pm.getCurrentApn());
        // Deleting the current APN resets getCurrentApn to -1 and makes getApnInfo for that id
        // null.
        assertTrue(pm.deleteApn(other));
        assertEquals(-1, pm.getCurrentApn());
        assertEquals(Collections.singletonList(office), pm.getApnList());
        assertNull(pm.getApnInfo(other));
    }

    @Test
    public void apnRules() {
        // Text that is not JSON gives -1 instead of an id, and an unknown id is refused for both
        // selecting and deleting; none of these adds an APN.
        assertEquals(-1, pm.createApn("not json"));
        assertFalse(pm.setCurrentApn(7));
        assertFalse(pm.deleteApn(7));
        assertEquals(Collections.emptyList(), pm.getApnList());
    }

    @Test
    public void devicePolicies() {
        assertTrue(pm.setFactoryResetPolicies(DISABLE));
        assertEquals(DISABLE, pm.getFactoryResetPolicies());
        assertTrue(pm.setDevelopmentModePolicies(DISABLE));
        assertEquals(DISABLE, pm.getDevelopmentModePolicies());
        assertTrue(pm.setSystemUpdatePolicies(DISABLE));
        assertEquals(DISABLE, pm.getSystemUpdatePolicies());
    }

    @Test
    public void wipe() {
        // zsdkResetFactoryData passes its flag on with WORK_ZONE as the zone, while the Ex form
        // takes the zone from its caller.
        pm.zsdkResetFactoryData(WIPE_EXTERNAL_STORAGE);
        assertEquals(WIPE_EXTERNAL_STORAGE, service.resetFlag);
        assertEquals(WORK_ZONE, service.resetZone);
        pm.zsdkResetFactoryDataEx(0, ALL_ZONE);
        assertEquals(0, service.resetFlag);
        assertEquals(ALL_ZONE, service.resetZone);
        assertTrue(pm.zsdkEraseExternalSDCard());
        assertTrue(service.sdCardErased);
        pm.zsdkResetFactoryDataEx(0, LIFE_ZONE);
        // wipeDeviceData resets with flag 1 and WORK_ZONE, replacing the LIFE_ZONE values just
        // sent, so the asserts after it check wipeDeviceData's own values.
        assertTrue(pm.wipeDeviceData());
        assertEquals(1, service.resetFlag);
        assertEquals(WORK_ZONE, service.resetZone);
    }

    @Test
    public void integrity() {
        // getRootState and getSystemIntegrity both follow the service's rooted flag, in opposite
        // senses.
        assertFalse(pm.getRootState());
        assertTrue(pm.getSystemIntegrity());
        service.rooted = true;
        assertTrue(pm.getRootState());
        assertFalse(pm.getSystemIntegrity());
        // The TPM report text starts with a newline before its XML declaration.
        assertTrue(pm.getTpmReport().startsWith("\n<?xml version=\"1.0\""));
    }

    @Test
    public void containers() {
        // Container policy accepts BMD_SWITCH_ZONE_DISABLE and BMD_SWITCH_ZONE_ENABLE; 2 is
        // refused and the earlier value stays.
        assertTrue(pm.setContainerPolicies(BMD_SWITCH_ZONE_DISABLE));
        assertEquals(BMD_SWITCH_ZONE_DISABLE, pm.getContainerPolicies());
        assertTrue(pm.setContainerPolicies(BMD_SWITCH_ZONE_ENABLE));
        assertEquals(BMD_SWITCH_ZONE_ENABLE, pm.getContainerPolicies());
        assertFalse(pm.setContainerPolicies(2));
        assertEquals(BMD_SWITCH_ZONE_ENABLE, pm.getContainerPolicies());

        // On this service the total reads as the BMD_CONTAINER_TOTAL_NUM constant.
        assertEquals(BMD_CONTAINER_TOTAL_NUM, pm.getContainerTotalNumber());
        assertTrue(pm.setContainerNumber(STATUS_WORK_ZONE));
        assertEquals(STATUS_WORK_ZONE, pm.getContainerNumber());
        assertTrue(pm.setContainerNumber(STATUS_LIFE_ZONE));
        assertEquals(STATUS_LIFE_ZONE, pm.getContainerNumber());
        service.currentSystem = 1;
        assertEquals(1, pm.zsdkGetCurrentSystem());

        // isActived follows the service's actived flag, which is false on a new service.
        assertFalse(pm.isActived());
        service.actived = true;
        assertTrue(pm.isActived());
    }

    @Test
    public void userData() {
        // One dialog request and two resets reach the service, and the resets keep their call
        // order.
        pm.showUserDataDialogIfNeed();
        pm.resetUserDataInfo("com.example.a");
        pm.resetUserDataInfo("com.example.b");
        assertEquals(1, service.userDataDialogs);
        assertEquals(Arrays.asList("com.example.a", "com.example.b"), service.userDataResets);
    }

    @Test
    public void aFailingServiceGivesTheDocumentedErrorValues() throws Exception {
        // Fallbacks differ per call. Most give null, false or -1, but getUserApnMgrPolicies gives
        // APN_STATUS_ENABLE. The factory-reset and development-mode getters give 1, the
        // system-update getter gives 0, and zsdkGetPrivateIpList gives "". The void calls only
        // have to return without throwing.
        PolicyManager failing = failingManager();
        assertEquals("3", failing.getCryptoModuleInfo().result);
        assertNull(failing.listIccid());
        assertNull(failing.listImei());
        assertNull(failing.getDeviceInfo());
        assertNull(failing.getDeviceState());
        assertNull(failing.executeShellToSetIptables("iptables -P OUTPUT DROP"));
        assertFalse(failing.zsdkSetPrivateIpListPolicies(1, null));
        assertEquals("", failing.zsdkGetPrivateIpList());
        assertEquals(ERROR, failing.zsdkGetPrivateIpListPolicies());
        assertEquals(-1, failing.establishVpnConnection());
        assertEquals(-1, failing.disestablishVpnConnection());
        assertEquals(-1, failing.getVpnServiceState());
        assertEquals(APN_STATUS_ENABLE, failing.getUserApnMgrPolicies());
        assertEquals(-1, failing.createApn(APN));
        assertFalse(failing.deleteApn(1));
        assertNull(failing.getApnList());
        assertNull(failing.getApnInfo(1));
        assertEquals(-1, failing.getCurrentApn());
        assertFalse(failing.setCurrentApn(1));
        assertEquals(1, failing.getFactoryResetPolicies());
        assertEquals(1, failing.getDevelopmentModePolicies());
        assertEquals(0, failing.getSystemUpdatePolicies());
        failing.zsdkResetFactoryData(0);
        assertFalse(failing.zsdkEraseExternalSDCard());
        assertFalse(failing.wipeDeviceData());
        assertFalse(failing.getRootState());
        assertFalse(failing.getSystemIntegrity());
        assertEquals(-1, failing.getContainerPolicies());
        assertEquals(-1, failing.getContainerNumber());
        assertFalse(failing.isActived());
        assertEquals(-1, failing.zsdkGetCurrentSystem());
        failing.showUserDataDialogIfNeed();
        failing.resetUserDataInfo("com.example.a");
    }
}
