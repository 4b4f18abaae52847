package com.galdelio.module_home.learn.courseorder;

/** An adapter the course comment screen creates on start and does not keep; it holds nothing. */
class TiktokAdapter {
}
