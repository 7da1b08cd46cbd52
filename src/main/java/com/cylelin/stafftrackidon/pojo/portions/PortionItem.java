/*
 * A serializable holder for one portion entry: title, description, subject id and an attachment
 * flag.
 */
package com.cylelin.stafftrackidon.pojo.portions;

import java.io.Serializable;

public class PortionItem implements Serializable {

    public String mTitle,mDescription,mSubjectTransId;
    /**
     * Only records whether an attachment exists; no attachment content is kept in this object.
     */
    public boolean mAttachmentStatus;

    public PortionItem(String mTitle, String mDescription, String mSubjectTransId,boolean mAttachmentStatus) {
        this.mTitle = mTitle;
        this.mDescription = mDescription;
        this.mSubjectTransId = mSubjectTransId;
        this.mAttachmentStatus = mAttachmentStatus;
    }
}
