/*
 * Holds the app's endpoint addresses as public static strings, built once when the class is
 * initialized. Most of them chain from server. The token and auth calls sit directly under it, and
 * the rest extend backendBaseUrl or frontendBaseUrl, which themselves extend server. The portal
 * pages are fixed absolute addresses that the server property does not affect. None of the fields
 * are final, so any code may reassign them, but a reassignment changes only that one field.
 */
package app.transfer.contacts;

/**
 * Endpoint URLs used by the app.
 */
public class ApiUrls {
    /** The back end's host: the system property "selvavan.server" points the app at another one. */
    public static String server = System.getProperty("selvavan.server", "https://backend.example");

    public static String tokenUrl = server + "/investation/company/samplecoop/api/token/v1/get";
    public static String authUrl = server + "/investation/company/samplecoop/api/token/v1/auth";
    /**
     * Portal links are absolute and ignore the server property.
     */
    public static String privacyPolicyUrl = "https://portal.example/wallet/privacypolicy/index.php";
    public static String helpCenterUrl = "https://portal.example/wallet/helpcenter/index.php";
    public static String registrationUrl = "https://portal.example/registrasi/anggota/";
    /**
     * The endpoints below copy this field's value at initialization, so reassigning backendBaseUrl
     * later does not move them.
     */
    public static String backendBaseUrl = server + "/investation/company/samplecoop/app/backend/v1";
    public static String identificationUrl = backendBaseUrl + "/identification/user";
    public static String identificationDataUrl = backendBaseUrl + "/identification/user_data";
    public static String identificationVerifyUrl = backendBaseUrl + "/identification/verify";
    public static String emailUserUrl = backendBaseUrl + "/email/user";
    public static String emailOtpUrl = backendBaseUrl + "/email/otp";
    public static String emailVerifyUrl = backendBaseUrl + "/email/verify";
    public static String barcodeKeyUrl = backendBaseUrl + "/barcode/key";
    public static String fundReceiverUrl = backendBaseUrl + "/fund/receiver";
    public static String savingsProductiveTransferUrl = backendBaseUrl + "/transaction/transfer/simpanan/produktif";
    public static String a2aTransferUrl = backendBaseUrl + "/transaction/transfer/a2a";
    public static String gqrBrandFavouriteUrl = backendBaseUrl + "/transaction/transfer/gqr/get/brand/favourite";
    public static String goldSavingProgramUrl = backendBaseUrl + "/transaction/transfer/gold/saving/program";
    public static String sembakoSavingProgramUrl = backendBaseUrl + "/transaction/transfer/sembako/saving/program";
    public static String qrisInteractiveUrl = backendBaseUrl + "/deposit/qris/interactive";
    public static String qrisInteractiveCheckUrl = backendBaseUrl + "/deposit/qris/interactive/check";
    public static String xenditDepositUrl = backendBaseUrl + "/deposit/xendit";
    /**
     * Uses the same chaining as backendBaseUrl: the frontend paths that follow copy this value
     * when initialized.
     */
    public static String frontendBaseUrl = server + "/investation/company/samplecoop/app/frontend/v1";
    public static String routerUrl = frontendBaseUrl + "/router";
    public static String historyUrl = frontendBaseUrl + "/history";
    public static String historyNotificationUrl = frontendBaseUrl + "/history/notification";
    public static String brivaDepositUrl = frontendBaseUrl + "/deposit/briva";
    public static String oyDepositUrl = frontendBaseUrl + "/deposit/oy";
    public static String oyDepositV2Url = frontendBaseUrl + "/deposit/oy/v2";
    public static String directWithdrawUrl = frontendBaseUrl + "/withdraw/direct";
    public static String xenditWithdrawUrl = frontendBaseUrl + "/withdraw/xendit";
    public static String profitUrl = frontendBaseUrl + "/profit";
    public static String buyUrl = frontendBaseUrl + "/buy";
    public static String placeholderUrl = "";
    public static String tabunganRencanaMenuUrl = frontendBaseUrl + "/tabungan-rencana-anggota/menu";
    public static String tabunganPaketEmasMenuUrl = frontendBaseUrl + "/tabungan-paket-emas/menu";
    public static String lembarAsetUrl = frontendBaseUrl + "/partner/pubisker/v1/lembar_aset";
    public static String PRODUCT_32_URL = frontendBaseUrl + "/product/32";
    public static String SIMPERA_URL = frontendBaseUrl + "/simpera";
    public static String TRANSFER_URL = frontendBaseUrl + "/transfer";
    public static String catalogProductUrl = "https://portal.example/wallet/catalog/prodak/";
}
