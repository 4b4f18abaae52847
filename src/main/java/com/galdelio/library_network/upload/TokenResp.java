package com.galdelio.library_network.upload;

import java.io.Serializable;

/**
 * The upload token the backend hands out for "pictur" and "video" (TokenTmpResp's data); the app
 * only caches it, and TransferUploadObject sends files to the backend without it.
 */
public class TokenResp implements Serializable {
}
