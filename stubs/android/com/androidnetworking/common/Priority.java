// Stand-in for Fast Android Networking (com.androidnetworking), not served by any registry: request priorities.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
