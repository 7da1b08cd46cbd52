package com.cylelin.stafftrackidon.parser.fileupload;

/**
 * Reply type of the UploadFile call; no caller reads its body.
 */
public class FileUploadResponseParser {
}
