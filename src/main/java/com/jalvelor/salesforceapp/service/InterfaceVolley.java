package com.jalvelor.salesforceapp.service;

/**
 * T is not used by either method. Responses arrive as plain Object.
 */
public interface InterfaceVolley<T> {
        void notifyResponse(Object object);

        void notifyError(String error);
}
