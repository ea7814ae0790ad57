/*
 * Exercises PolicyManager's location, radio, hardware, audio and mobile data policies. Each test
 * gets a new service from PolicyManagerTestBase, and most set a mode through pm and read it back.
 * The invalid-mode test shows that an out-of-range mode returns false and leaves the stored mode
 * as it was. decodingTheServicesAnswers sets raw statuses through the service's zdevp methods and
 * checks how pm maps each one to a mode, a list or ERROR. The last test records each call's
 * fallback when every remote call throws.
 */
package ga.mdm;

import static ga.mdm.PolicyManager.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Location, radios, hardware, audio and mobile data. */
public class RadiosAndHardwareTest extends PolicyManagerTestBase {

    /**
     * Two MAC strings used as hotspot and Bluetooth list entries; they are only compared as
     * strings.
     */
    private static final String MAC1 = "02:00:00:00:00:01";
    private static final String MAC2 = "02:00:00:00:00:02";

    @Test
    public void location() {
        assertTrue(pm.setGpsPolicies(DISABLE));
        assertEquals(DISABLE, pm.getGpsPolicies());
        pm.setGpsPolicies(ENABLE);
        assertEquals(ENABLE, pm.getGpsPolicies());
        // GPS modes 2, 3 and 4 are all accepted, but each reads back as 2, so the getter does not
        // tell them apart.
        for (int mode = 2; mode <= 4; mode++) {
            pm.setGpsPolicies(mode);
            assertEquals(2, pm.getGpsPolicies());
        }
        // getDevicePosition passes the service's position string through unchanged.
        service.position = "22.54,113.95";
        assertEquals("22.54,113.95", pm.getDevicePosition());
    }

    @Test
    public void wifi() {
        assertTrue(pm.setWlanPolicies(pm.BMD_WIFI_SCAN_ONLY));
        assertEquals(pm.BMD_WIFI_SCAN_ONLY, pm.getWlanPolicies());
        pm.setWlanPolicies(pm.BMD_WIFI_WHITELIST_CONNECT);
        assertEquals(pm.BMD_WIFI_WHITELIST_CONNECT, pm.getWlanPolicies());
        pm.setWlanPolicies(pm.BMD_WIFI_DISABLE);
        assertEquals(pm.BMD_WIFI_DISABLE, pm.getWlanPolicies());
        // After BMD_WIFI_DISABLE, the background status reads STATUS_CLOSE.
        assertEquals(STATUS_CLOSE, pm.zsdkGetWifiBackgroundStatus());

        // Opening background Wi-Fi also moves getWlanPolicies to BMD_WIFI_FREE_USE, so both calls
        // read the same service state. Opening again when already open still returns true.
        assertTrue(pm.zsdkSetWifiBackgroundStatus(STATUS_OPEN));
        assertEquals(STATUS_OPEN, pm.zsdkGetWifiBackgroundStatus());
        assertEquals(pm.BMD_WIFI_FREE_USE, pm.getWlanPolicies());
        assertTrue(pm.zsdkSetWifiBackgroundStatus(STATUS_OPEN));

        String config = "{\"ssid\":\"office\",\"security\":\"WPA2\"}";
        // The configuration string round-trips unchanged.
        assertTrue(pm.setWlanConfiguration(config));
        assertEquals(config, pm.getWlanConfiguration());
    }

    @Test
    public void hotspot() {
        assertTrue(pm.zsdkSetWifiAPStatus(STATUS_DISABLE));
        assertEquals(STATUS_DISABLE, pm.zsdkGetWifiAPStatus());
        // With the hotspot disabled, getWlanApPolicies answers just "0".
        assertArrayEquals(new String[] {"0"}, pm.getWlanApPolicies());

        // The allow list keeps insertion order minus removals, and clearing leaves an empty array
        // rather than null.
        assertTrue(pm.zsdkAddWifiAPAllowedDevice(MAC1));
        pm.zsdkAddWifiAPAllowedDevice(MAC2);
        assertTrue(pm.zsdkRemoveWifiAPAllowedDevice(MAC1));
        assertArrayEquals(new String[] {MAC2}, pm.zsdkGetWifiApAllowList());
        assertTrue(pm.zsdkClearWifiAPAllowedDevice());
        assertArrayEquals(new String[0], pm.zsdkGetWifiApAllowList());

        // Hotspot policies put the mode first, then the MACs.
        assertTrue(pm.setWlanApPolicies(pm.BMD_HOTSPOT_WHITELIST_CONNECT, new String[] {MAC1, MAC2}));
        assertArrayEquals(new String[] {"1", MAC1, MAC2}, pm.getWlanApPolicies());
        // Switching to BMD_HOTSPOT_FREE_USE with null reads as "2" alone, yet both MACs stay in
        // the allow list, so the mode change does not clear it.
        pm.setWlanApPolicies(pm.BMD_HOTSPOT_FREE_USE, null);
        assertArrayEquals(new String[] {"2"}, pm.getWlanApPolicies());
        assertArrayEquals(new String[] {MAC1, MAC2}, pm.zsdkGetWifiApAllowList());
    }

    @Test
    public void bluetoothTethering() {
        // Bluetooth tethering reads "1" plus the MACs for the whitelist, "0" for disable and "2"
        // for enable.
        assertTrue(pm.setBluetoothApPolicies(BMD_BLUETOOTH_WHITELIST_CONNECT, new String[] {MAC1, MAC2}));
        assertArrayEquals(new String[] {"1", MAC1, MAC2}, pm.getBluetoothApPolicies());
        pm.setBluetoothApPolicies(BMD_BLUETOOTH_DISABLE, null);
        assertArrayEquals(new String[] {"0"}, pm.getBluetoothApPolicies());
        pm.setBluetoothApPolicies(BMD_BLUETOOTH_ENABLE, null);
        assertArrayEquals(new String[] {"2"}, pm.getBluetoothApPolicies());
    }

    @Test
    public void bluetooth() {
        assertTrue(pm.setBluetoothPolicies(BMD_BLUETOOTH_WHITELIST_CONNECT, new String[] {MAC1, MAC2}));
        assertArrayEquals(new String[] {"1", MAC1, MAC2}, pm.getBluetoothPolicies());
        // BMD_BLUETOOTH_FORCE_OPEN reads back as "3" here, though tethering refuses that mode.
        pm.setBluetoothPolicies(BMD_BLUETOOTH_FORCE_OPEN, null);
        assertArrayEquals(new String[] {"3"}, pm.getBluetoothPolicies());
        pm.setBluetoothPolicies(BMD_BLUETOOTH_ENABLE, null);
        assertArrayEquals(new String[] {"2"}, pm.getBluetoothPolicies());
        pm.setBluetoothPolicies(BMD_BLUETOOTH_DISABLE, null);
        assertArrayEquals(new String[] {"0"}, pm.getBluetoothPolicies());

        // The file-share flag round-trips both ways.
        pm.zsdkSetBtFileShareEnabled(false);
        assertFalse(pm.zsdkIsBtFileShareEnabled());
        pm.zsdkSetBtFileShareEnabled(true);
        assertTrue(pm.zsdkIsBtFileShareEnabled());
    }

    @Test
    public void nfcUsbCameraFlashAndPeripherals() {
        // Each NFC mode reads back as set.
        for (int mode : new int[] {pm.BMD_NFC_DISABLE, pm.BMD_NFC_FORCE_OPEN, pm.BMD_NFC_ENABLE}) {
            assertTrue(pm.setNfcPolicies(mode));
            assertEquals(mode, pm.getNfcPolicies());
        }
        // USB, camera and flash accept the same two modes, and each reads back as set.
        for (int mode : new int[] {BMD_USB_DISABLE, BMD_USB_ENABLE}) {
            assertTrue(pm.setUsbDataPolicies(mode));
            assertEquals(mode, pm.getUsbDataPolicies());
            assertTrue(pm.setCameraPolicies(mode));
            assertEquals(mode, pm.getCameraPolicies());
            assertTrue(pm.setFlashPolicies(mode));
            assertEquals(mode, pm.getFlashPolicies());
        }
        assertTrue(pm.setPeripheralPolicies(DISABLE));
        assertEquals(DISABLE, pm.getPeripheralPolicies());
    }

    @Test
    public void externalStorage() {
        // External storage accepts modes 0 through 2.
        for (int mode = 0; mode <= 2; mode++) {
            assertTrue(pm.setExternalStoragePolicies(mode));
            assertEquals(mode, pm.getExternalStoragePolicies());
        }
    }

    @Test
    public void irIsNotSupported() {
        // IR is refused here even for ENABLE, and its getter answers ERROR.
        assertFalse(pm.setIrPolicies(ENABLE));
        assertEquals(ERROR, pm.getIrPolicies());
    }

    @Test
    public void audio() {
        assertTrue(pm.setSpeakerPolicies(DISABLE));
        assertEquals(DISABLE, pm.getSpeakerPolicies());
        pm.setSpeakerPolicies(ENABLE);
        assertEquals(ENABLE, pm.getSpeakerPolicies());
        assertTrue(pm.setMicrophonePolicies(DISABLE));
        assertEquals(DISABLE, pm.getMicrophonePolicies());
        // The record permission is set with zsdkSetAllowRecord and read back through
        // zsdkGetAllowRecordStatus.
        assertTrue(pm.zsdkSetAllowRecord(DISABLE));
        assertEquals(DISABLE, pm.zsdkGetAllowRecordStatus());
    }

    @Test
    public void biometrics() {
        assertTrue(pm.setBiometricRecognitionPolicies(DISABLE));
        assertEquals(DISABLE, pm.getBiometricRecognitionPolicies());
        pm.setBiometricRecognitionPolicies(ENABLE);
        assertEquals(ENABLE, pm.getBiometricRecognitionPolicies());
    }

    @Test
    public void mobileData() {
        // Every mode from BMD_DATA_DISABLE up to BMD_DATA_OFF is accepted and reads back as set.
        for (int mode = BMD_DATA_DISABLE; mode <= BMD_DATA_OFF; mode++) {
            assertTrue(pm.setDataConnectivityPolicies(mode));
            assertEquals(mode, pm.getDataConnectivityPolicies());
        }
        // The data link slot round-trips.
        assertTrue(pm.zsdkSetAllowedDataLinkSlot(1));
        assertEquals(1, pm.zsdkGetAllowedDataLinkSlot());
    }

    @Test
    public void invalidModesAreRefusedBeforeTheServiceIsCalled() {
        // Each block first stores a known mode and then tries an invalid one, and the getter shows
        // the refused call changed nothing. Wi-Fi refuses 4, and the background setter refuses
        // STATUS_ENABLE.
        pm.setGpsPolicies(DISABLE);
        assertFalse(pm.setGpsPolicies(5));
        assertEquals(DISABLE, pm.getGpsPolicies());
        pm.setWlanPolicies(pm.BMD_WIFI_DISABLE);
        assertFalse(pm.setWlanPolicies(4));
        assertFalse(pm.zsdkSetWifiBackgroundStatus(STATUS_ENABLE));
        assertEquals(pm.BMD_WIFI_DISABLE, pm.getWlanPolicies());
        pm.setWlanApPolicies(pm.BMD_HOTSPOT_DISABLE, null);
        assertFalse(pm.setWlanApPolicies(3, new String[] {MAC1}));
        assertArrayEquals(new String[] {"0"}, pm.getWlanApPolicies());
        pm.setBluetoothApPolicies(BMD_BLUETOOTH_DISABLE, null);
        pm.setBluetoothPolicies(BMD_BLUETOOTH_DISABLE, null);
        // Tethering refuses FORCE_OPEN, which the plain Bluetooth setter accepts, and plain
        // Bluetooth refuses 4.
        assertFalse(pm.setBluetoothApPolicies(BMD_BLUETOOTH_FORCE_OPEN, null));
        assertFalse(pm.setBluetoothPolicies(4, new String[] {MAC1}));
        assertArrayEquals(new String[] {"0"}, pm.getBluetoothApPolicies());
        assertArrayEquals(new String[] {"0"}, pm.getBluetoothPolicies());

        pm.setUsbDataPolicies(BMD_USB_DISABLE);
        pm.setCameraPolicies(DISABLE);
        pm.setFlashPolicies(DISABLE);
        pm.setExternalStoragePolicies(DISABLE);
        pm.setSpeakerPolicies(DISABLE);
        pm.setBiometricRecognitionPolicies(DISABLE);
        pm.setDataConnectivityPolicies(BMD_DATA_DISABLE);
        // The value just past each accepted range is refused: 2 for the two-mode settings, 3 for
        // external storage and 5 for mobile data.
        assertFalse(pm.setUsbDataPolicies(2));
        assertFalse(pm.setCameraPolicies(2));
        assertFalse(pm.setFlashPolicies(2));
        assertFalse(pm.setExternalStoragePolicies(3));
        assertFalse(pm.setSpeakerPolicies(2));
        assertFalse(pm.setBiometricRecognitionPolicies(2));
        assertFalse(pm.setDataConnectivityPolicies(5));
        assertEquals(DISABLE, pm.getUsbDataPolicies());
        assertEquals(DISABLE, pm.getCameraPolicies());
        assertEquals(DISABLE, pm.getFlashPolicies());
        assertEquals(DISABLE, pm.getExternalStoragePolicies());
        assertEquals(DISABLE, pm.getSpeakerPolicies());
        assertEquals(DISABLE, pm.getBiometricRecognitionPolicies());
        assertEquals(BMD_DATA_DISABLE, pm.getDataConnectivityPolicies());
    }

    @Test
    public void decodingTheServicesAnswers() {
        // a free radio answers its switch
        service.zdevpSetWifiStatus(STATUS_ENABLE, null);
        // With the Wi-Fi status at STATUS_ENABLE, the background status follows the service's
        // wifiOn switch: off gives STATUS_CLOSE and on gives STATUS_OPEN. getWlanPolicies then
        // reports BMD_WIFI_FREE_USE.
        assertEquals(STATUS_CLOSE, pm.zsdkGetWifiBackgroundStatus());
        service.wifiOn = true;
        assertEquals(STATUS_OPEN, pm.zsdkGetWifiBackgroundStatus());
        assertEquals(pm.BMD_WIFI_FREE_USE, pm.getWlanPolicies());
        // STATUS_FORCE_OPEN reads as open for the background status and STATUS_SCAN_ONLY gives
        // ERROR. getWlanPolicies gives ERROR for STATUS_FORCE_OPEN, so the two getters decode the
        // same status differently.
        service.zdevpSetWifiStatus(STATUS_FORCE_OPEN, null);
        assertEquals(STATUS_OPEN, pm.zsdkGetWifiBackgroundStatus());
        service.zdevpSetWifiStatus(STATUS_SCAN_ONLY, null);
        assertEquals(ERROR, pm.zsdkGetWifiBackgroundStatus());
        service.zdevpSetWifiStatus(STATUS_FORCE_OPEN, null);
        assertEquals(ERROR, pm.getWlanPolicies());

        // a white list with no devices is the mode alone
        service.zdevpSetWifiApStatus(STATUS_LIMITED_ALLOW, null);
        // STATUS_LIMITED_ALLOW with a null list maps to "1" for hotspot, tethering and Bluetooth
        // alike.
        assertArrayEquals(new String[] {"1"}, pm.getWlanApPolicies());
        service.zdevpSetBtTetheringStatus(STATUS_LIMITED_ALLOW, null);
        assertArrayEquals(new String[] {"1"}, pm.getBluetoothApPolicies());
        service.zdevpSetBluetoothStatus(STATUS_LIMITED_ALLOW, null);
        assertArrayEquals(new String[] {"1"}, pm.getBluetoothPolicies());

        // answers no mode stands for
        service.zdevpSetWifiApStatus(STATUS_FORCE_OPEN, null);
        // Hotspot and tethering answer {"-1"} for an unmapped status, but Bluetooth answers an
        // empty array, so callers meet both shapes.
        assertArrayEquals(new String[] {"-1"}, pm.getWlanApPolicies());
        service.zdevpSetBtTetheringStatus(STATUS_FORCE_OPEN, null);
        assertArrayEquals(new String[] {"-1"}, pm.getBluetoothApPolicies());
        service.zdevpSetBluetoothStatus(STATUS_SCAN_ONLY, null);
        assertArrayEquals(new String[0], pm.getBluetoothPolicies());
        service.zdevpSetNFCStatus(STATUS_OPEN);
        // NFC decodes STATUS_OPEN as BMD_NFC_ENABLE, while USB, SD card and data link give ERROR
        // for statuses they have no mode for.
        assertEquals(pm.BMD_NFC_ENABLE, pm.getNfcPolicies());
        service.zdevpSetUSBUtilStatus(STATUS_OPEN);
        assertEquals(ERROR, pm.getUsbDataPolicies());
        service.zdevpSetSDCardStatus(STATUS_ENABLE);
        assertEquals(ERROR, pm.getExternalStoragePolicies());
        service.zdevpSetDataLinkStatus(STATUS_SCAN_ONLY);
        assertEquals(ERROR, pm.getDataConnectivityPolicies());
    }

    @Test
    public void aFailingServiceGivesTheDocumentedErrorValues() throws Exception {
        // Every int getter falls back to ERROR, and the hotspot and both Bluetooth list getters
        // fall back to {"-1"}. zsdkGetWifiApAllowList gives an empty array, getWlanConfiguration
        // null, getDevicePosition "" and the file-share flag false.
        PolicyManager failing = failingManager();
        assertFalse(failing.setGpsPolicies(DISABLE));
        assertEquals(ERROR, failing.getGpsPolicies());
        assertEquals("", failing.getDevicePosition());
        assertFalse(failing.setWlanPolicies(pm.BMD_WIFI_DISABLE));
        assertEquals(ERROR, failing.getWlanPolicies());
        assertFalse(failing.zsdkSetWifiBackgroundStatus(STATUS_OPEN));
        assertEquals(ERROR, failing.zsdkGetWifiBackgroundStatus());
        assertNull(failing.getWlanConfiguration());
        assertEquals(ERROR, failing.zsdkGetWifiAPStatus());
        assertFalse(failing.zsdkAddWifiAPAllowedDevice(MAC1));
        assertArrayEquals(new String[0], failing.zsdkGetWifiApAllowList());
        assertArrayEquals(new String[] {"-1"}, failing.getWlanApPolicies());
        assertArrayEquals(new String[] {"-1"}, failing.getBluetoothApPolicies());
        assertArrayEquals(new String[] {"-1"}, failing.getBluetoothPolicies());
        assertFalse(failing.zsdkIsBtFileShareEnabled());
        assertEquals(ERROR, failing.getNfcPolicies());
        assertEquals(ERROR, failing.getUsbDataPolicies());
        assertEquals(ERROR, failing.getCameraPolicies());
        assertEquals(ERROR, failing.getFlashPolicies());
        assertEquals(ERROR, failing.getExternalStoragePolicies());
        assertEquals(ERROR, failing.getPeripheralPolicies());
        assertEquals(ERROR, failing.getSpeakerPolicies());
        assertEquals(ERROR, failing.getMicrophonePolicies());
        assertEquals(ERROR, failing.zsdkGetAllowRecordStatus());
        assertEquals(ERROR, failing.getBiometricRecognitionPolicies());
        assertFalse(failing.setDataConnectivityPolicies(BMD_DATA_ON));
        assertEquals(ERROR, failing.getDataConnectivityPolicies());
        assertEquals(ERROR, failing.zsdkGetAllowedDataLinkSlot());
    }
}
