/*
 * Exercises PolicyManager's power, password, screen-lock, time, telephony, SMS, call-list,
 * screen-capture and system-bar calls through the inherited pm and service fields. Each test
 * drives pm, then checks either pm's own getter or a public field in which the service records
 * what it was handed. A round trip through both proves the value sent and the decoding of the
 * answer. The last two tests cover the failure paths: invalid modes must be refused before
 * reaching the service, and a manager whose service fails must return fixed fallback values.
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

import org.junit.Test;

/** Power, passwords, screen lock, time, calls, messages, capture, bars. */
public class SecurityAndCommunicationTest extends PolicyManagerTestBase {

    @Test
    public void power() {
        // The service counts these calls, so a count of exactly one for each shows it was reached
        // once per request.
        assertTrue(pm.shutdownDevice());
        assertTrue(pm.rebootDevice());
        assertEquals(1, service.shutdowns);
        assertEquals(1, service.reboots);
    }

    @Test
    public void passwords() {
        assertTrue(pm.setUserPasswordPolicies(DISABLE));
        assertEquals(DISABLE, pm.getUserPasswordPolicies());
        assertTrue(pm.zsdkSetPasswordPolicy(POLICY_COMPLEX));
        assertEquals(POLICY_COMPLEX, pm.zsdkGetPasswordPolicy());
        // The password given with the lock-screen policy reaches the service, which keeps only the
        // latest one. The later lock and reset calls each overwrite it, so the asserts on
        // service.password depend on this order.
        assertTrue(pm.zsdkSetLockScreenPolicy(POLICY_DIGITAL, "1234"));
        assertEquals(POLICY_DIGITAL, pm.zsdkGetLockScreenPolicy());
        assertEquals("1234", service.password);

        // Locking with a password does two things: it replaces the stored password and it turns
        // the screen lock on. The next two asserts check both.
        assertTrue(pm.zsdkLockScreen("5678"));
        assertEquals(STATUS_ENABLE, pm.zsdkGetScreenLockStatus());
        assertEquals("5678", service.password);
        assertTrue(pm.resetPassword("0000"));
        assertEquals("0000", service.password);
    }

    @Test
    public void screenLock() {
        assertTrue(pm.lockDevice());
        assertEquals(STATUS_ENABLE, pm.zsdkGetScreenLockStatus());
        assertTrue(pm.unlockDevice());
        assertEquals(STATUS_DISABLE, pm.zsdkGetScreenLockStatus());
        // The message lands in service.lockInfo. In the service, only the screen-lock status
        // setter writes that field, so this also shows which service call the lock takes.
        assertTrue(pm.lockDevice("Call IT on 1234"));
        assertEquals(STATUS_ENABLE, pm.zsdkGetScreenLockStatus());
        assertEquals("Call IT on 1234", service.lockInfo);
        assertTrue(pm.zsdkSetScreenLockStatus(STATUS_DISABLE));
        assertEquals(STATUS_DISABLE, pm.zsdkGetScreenLockStatus());
    }

    @Test
    public void time() {
        assertTrue(pm.setUserTimeMgrPolicies(DISABLE));
        assertEquals(DISABLE, pm.getUserTimeMgrPolicies());
        pm.setUserTimeMgrPolicies(ENABLE);
        assertEquals(ENABLE, pm.getUserTimeMgrPolicies());
        // The millisecond value must reach the service unchanged.
        assertTrue(pm.setSysTime(1700000000000L));
        assertEquals(1700000000000L, service.sysTime);
    }

    @Test
    public void callsAndTelephony() {
        assertTrue(pm.setVoicePolicies(DISABLE));
        assertEquals(DISABLE, pm.getVoicePolicies());
        pm.setVoicePolicies(ENABLE);
        assertEquals(ENABLE, pm.getVoicePolicies());
        assertTrue(pm.zsdkSetTelephonyStatus(STATUS_DISABLE));
        assertEquals(STATUS_DISABLE, pm.zsdkGetTelephonyStatus());
    }

    @Test
    public void messages() {
        assertTrue(pm.setMessagePolicies(DISABLE, ENABLE));
        // The answer keeps the send, receive order in which the setter takes the two modes.
        assertArrayEquals(new int[] {DISABLE, ENABLE}, pm.getMessagePolicies());
        assertTrue(pm.setSmsPolicies(DISABLE, "^1065.*"));
        assertEquals(DISABLE, pm.getSmsPolicies());
        assertEquals("^1065.*", service.smsRegExp);
        // A null pattern is accepted when SMS is re-enabled; only the mode is checked afterwards.
        pm.setSmsPolicies(ENABLE, null);
        assertEquals(ENABLE, pm.getSmsPolicies());
        assertTrue(pm.zsdkSetSmsStatus(DISABLE));
        assertEquals(DISABLE, pm.zsdkGetSmsStatus());
    }

    @Test
    public void callLists() {
        assertTrue(pm.zsdkSetTelephonyWhiteListTypeStatus(PUBLIC_CALL_WHITELIST));
        assertEquals(PUBLIC_CALL_WHITELIST, pm.zsdkGetTelephonyWhiteListTypeStatus());

        // The list starts empty, so the status that reports whether numbers were added is false.
        assertFalse(pm.zsdkGetAddWhiteListTypeNumberStatus(WHITE_LIST));
        // Trace: add gives [10086, 10010], and append puts 95555 and 95588 at the end. Remove then
        // drops 10010 and 95588, which leaves [10086, 95555] in insertion order.
        assertTrue(pm.zsdkAddWhiteListTypeNumber(Arrays.asList("10086", "10010"), WHITE_LIST));
        assertTrue(pm.zsdkAppendWhiteListTypeNumber(Arrays.asList("95555", "95588"), WHITE_LIST));
        assertTrue(pm.zsdkRemoveWhiteListTypeNumber(Arrays.asList("10010", "95588"), WHITE_LIST));
        assertEquals(Arrays.asList("10086", "95555"), pm.zsdkGetWhiteListTypeNumber(WHITE_LIST));
        assertTrue(pm.zsdkGetAddWhiteListTypeNumberStatus(WHITE_LIST));
        assertTrue(pm.zsdkisInWhiteListTypeNumber("95555", WHITE_LIST));
        assertFalse(pm.zsdkisInWhiteListTypeNumber("10010", WHITE_LIST));

        // each list is its own, and adding replaces it
        pm.zsdkAddWhiteListTypeNumber(Arrays.asList("4001", "4002"), BLACK_LIST);
        pm.zsdkAddWhiteListTypeNumber(Collections.singletonList("4003"), BLACK_LIST);
        // Trace: [4001, 4002] is dropped when [4003] is added, so only 4003 remains.
        assertEquals(Collections.singletonList("4003"), pm.zsdkGetWhiteListTypeNumber(BLACK_LIST));
        // 4003 is on the black list only, so the white list answers false for it.
        assertFalse(pm.zsdkisInWhiteListTypeNumber("4003", WHITE_LIST));
        assertEquals(Arrays.asList("10086", "95555"), pm.zsdkGetWhiteListTypeNumber(WHITE_LIST));
    }

    @Test
    public void screenCapture() {
        assertTrue(pm.setCaptureScreenPolicies(DISABLE));
        assertEquals(DISABLE, pm.getCaptureScreenPolicies());
        pm.setCaptureScreenPolicies(ENABLE);
        assertEquals(ENABLE, pm.getCaptureScreenPolicies());
    }

    @Test
    public void systemBarsAndHome() {
        assertTrue(pm.zsdkSetNavigationBarStatus(STATUS_DISABLE));
        assertEquals(STATUS_DISABLE, pm.zsdkGetNavigationBarStatus());
        assertTrue(pm.zsdkSetStatusBarStatus(STATUS_DISABLE));
        assertEquals(STATUS_DISABLE, pm.zsdkGetStatusBarStatus());
        pm.zdevpForbiddenHome(ENABLE);
        assertEquals(ENABLE, service.homeStatus);
    }

    @Test
    public void invalidModesAreRefusedBeforeTheServiceIsCalled() {
        // Each policy is first set to DISABLE, so a refused call that still reached the service
        // would show up below as a changed answer.
        pm.setUserTimeMgrPolicies(DISABLE);
        pm.setVoicePolicies(DISABLE);
        pm.setSmsPolicies(DISABLE, "^1065.*");
        pm.setCaptureScreenPolicies(DISABLE);
        // 2 is neither DISABLE nor ENABLE, so every one of these setters must return false.
        assertFalse(pm.setUserTimeMgrPolicies(2));
        assertFalse(pm.setVoicePolicies(2));
        assertFalse(pm.setSmsPolicies(2, "^95.*"));
        assertFalse(pm.setCaptureScreenPolicies(2));
        assertEquals(DISABLE, pm.getUserTimeMgrPolicies());
        assertEquals(DISABLE, pm.getVoicePolicies());
        // The pattern is checked on the service because the service's SMS setter stores it without
        // any check. Still seeing the old pattern proves the refused call never got there.
        assertEquals("^1065.*", service.smsRegExp);
        assertEquals(DISABLE, pm.getCaptureScreenPolicies());

        // a time policy the device answers with no mode for it
        service.zdevpSetUserTimeMgrStatus(STATUS_OPEN);
        // The service stores STATUS_OPEN as given, and its time getter returns it raw. The manager
        // therefore meets a status that maps to neither mode, and it must answer ERROR.
        assertEquals(ERROR, pm.getUserTimeMgrPolicies());
    }

    @Test
    public void aFailingServiceGivesTheDocumentedErrorValues() throws Exception {
        // Each assertion below pins the fallback the manager answers when its service fails, in
        // place of an exception.
        PolicyManager failing = failingManager();
        assertFalse(failing.shutdownDevice());
        assertFalse(failing.rebootDevice());
        assertEquals(ERROR, failing.getUserPasswordPolicies());
        assertEquals(ERROR, failing.zsdkGetPasswordPolicy());
        assertEquals(ERROR, failing.zsdkGetLockScreenPolicy());
        assertFalse(failing.zsdkLockScreen("1234"));
        assertFalse(failing.resetPassword("1234"));
        assertFalse(failing.lockDevice());
        assertFalse(failing.unlockDevice());
        assertEquals(ERROR, failing.zsdkGetScreenLockStatus());
        assertFalse(failing.setUserTimeMgrPolicies(ENABLE));
        assertEquals(ERROR, failing.getUserTimeMgrPolicies());
        assertFalse(failing.setSysTime(0L));
        assertEquals(ERROR, failing.getVoicePolicies());
        assertEquals(ERROR, failing.zsdkGetTelephonyStatus());
        assertArrayEquals(new int[] {ERROR, ERROR}, failing.getMessagePolicies());
        assertEquals(ERROR, failing.getSmsPolicies());
        assertEquals(ERROR, failing.zsdkGetSmsStatus());
        // Not every fallback is ERROR. The white-list type falls back to PRIVATE_CALL_WHITELIST,
        // the number list to null, and the membership check to false.
        assertEquals(PRIVATE_CALL_WHITELIST, failing.zsdkGetTelephonyWhiteListTypeStatus());
        assertFalse(failing.zsdkAddWhiteListTypeNumber(Collections.singletonList("10086"), WHITE_LIST));
        assertNull(failing.zsdkGetWhiteListTypeNumber(WHITE_LIST));
        assertFalse(failing.zsdkisInWhiteListTypeNumber("10086", WHITE_LIST));
        // Screen capture falls back to ENABLE, not ERROR.
        assertEquals(ENABLE, failing.getCaptureScreenPolicies());
        assertEquals(ERROR, failing.zsdkGetNavigationBarStatus());
        assertEquals(ERROR, failing.zsdkGetStatusBarStatus());
        // This call returns nothing, so the test only checks that it does not throw.
        failing.zdevpForbiddenHome(ENABLE);
    }
}
