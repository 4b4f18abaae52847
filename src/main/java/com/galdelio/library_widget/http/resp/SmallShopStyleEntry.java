/*
 * Page of shop templates: a records list whose items carry an id, a preview picture string and a
 * template name, all read-only; SmallShopStyleResp uses this as its payload.
 */
package com.galdelio.library_widget.http.resp;

import java.io.Serializable;
import java.util.List;

public class SmallShopStyleEntry implements Serializable {
    public static class RecordsDTO implements Serializable {
        private String id;
        private String previewPictures;
        private String templateName;
        public String getId() { return id; }
        public String getPreviewPictures() { return previewPictures; }
        public String getTemplateName() { return templateName; }
    }
    private List<RecordsDTO> records;
    public List<RecordsDTO> getRecords() { return records; }
}
