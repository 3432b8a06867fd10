/*
 * Checks that each RequestValidationUtil getter returns what the servlet request gives. A Mockito
 * mock stands in for a real HttpServletRequest, so no container is needed.
 */
package com.fensalor.adxp.util.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

class RequestValidationUtilTest {

    @Test
    void readsRequestValuesAndGivesNullWhenAbsent() {
        HttpServletRequest request = mock(HttpServletRequest.class);
        // Every stubbed value is distinct, so a getter that read the wrong request method would
        // fail its own assertion rather than pass by coincidence.
        when(request.getParameter("id")).thenReturn("42");
        when(request.getHeader("Accept")).thenReturn("text/xml");
        when(request.getRemoteHost()).thenReturn("client.local");
        when(request.getServletPath()).thenReturn("/orders");
        when(request.getMethod()).thenReturn("POST");
        when(request.getRemoteAddr()).thenReturn("127.0.0.1");
        when(request.getContextPath()).thenReturn("/adxp");

        assertEquals("42", RequestValidationUtil.getParameter(request, "id"));
        assertEquals("text/xml", RequestValidationUtil.getHeader(request, "Accept"));
        assertEquals("client.local", RequestValidationUtil.getRemoteHost(request));
        assertEquals("/orders", RequestValidationUtil.getServletPath(request));
        assertEquals("POST", RequestValidationUtil.getMethod(request));
        assertEquals("127.0.0.1", RequestValidationUtil.getRemoteAddr(request));
        assertEquals("/adxp", RequestValidationUtil.getContextPath(request));

        // Unstubbed mock methods return null for Strings, so these lines expect a missing
        // parameter or header to come back as null, not an empty string and not an exception.
        assertNull(RequestValidationUtil.getParameter(request, "missing"));
        assertNull(RequestValidationUtil.getHeader(request, "missing"));
    }
}
