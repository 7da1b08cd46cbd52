/*
 * One attachment in a class-note request, made of a URL string and a media-type string. It is
 * written under the annotated keys as one element of the Entity attachment list.
 */
package com.cylelin.stafftrackidon.parser.createClassNotes.request;

import com.google.gson.annotations.SerializedName;

public class AttachmentItem{

	@SerializedName("AttachmentURL")
	private String attachmentURL;

	@SerializedName("MediaType")
	private String mediaType;

	public void setAttachmentURL(String attachmentURL){
		this.attachmentURL = attachmentURL;
	}

	public String getAttachmentURL(){
		return attachmentURL;
	}

	public void setMediaType(String mediaType){
		this.mediaType = mediaType;
	}

	public String getMediaType(){
		return mediaType;
	}
}
