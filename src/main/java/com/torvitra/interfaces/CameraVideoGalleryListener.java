// DISCOVERY PLACEHOLDER (not a real class): lets kapt/Hilt get past a missing class so the build shows the next errors. Its owner replaces it with the real class, then deletes this line.
package com.torvitra.interfaces; public interface CameraVideoGalleryListener {}
