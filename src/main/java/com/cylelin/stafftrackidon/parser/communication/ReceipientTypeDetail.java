package com.cylelin.stafftrackidon.parser.communication;

/**
 * One recipient type of a menu; same key/value shape as a filter option.
 */
public class ReceipientTypeDetail extends FilterTypeDetail {
}
