package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.PersonalLearnEntry;

import java.util.List;

/** The learning record: one entry per day, each holding that day's courses. */
public class StudyingMapTmpResp extends BaseResponse<List<PersonalLearnEntry>> {
}
