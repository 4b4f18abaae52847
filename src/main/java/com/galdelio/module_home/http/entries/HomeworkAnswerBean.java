/*
 * Pairs a list of integer answers with an isAnswer flag, both held in public fields.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeworkAnswerBean implements Serializable {

    public ArrayList<Integer> data;
    public boolean isAnswer;
}
