// Stand-in for QuickBlox (chat service, not served by the registry): group dialogs are created locally.
package com.quickblox.core.exception;

public class QBResponseException extends Exception {
}
