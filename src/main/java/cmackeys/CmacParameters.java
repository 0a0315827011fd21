/*
 * CmacMac cuts its tags to tagSize; neither value is checked here.
 */
package cmackeys;

import api.ParametersBase;

/**
 * AES-CMAC parameters: key and tag sizes in bytes.
 */
public final class CmacParameters extends ParametersBase {
    public final int keySize;
    public final int tagSize;

    public CmacParameters(int keySize, int tagSize) {
        this.keySize = keySize;
        this.tagSize = tagSize;
    }
}
