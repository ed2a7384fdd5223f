// Stand-in for the consent SDK's form-load success listener.
package helpers;

public interface FormLoadListener {
    void onConsentFormLoadSuccess(consent.ConsentFormController consentForm);
}
