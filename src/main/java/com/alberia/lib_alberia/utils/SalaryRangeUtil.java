package com.alberia.lib_alberia.utils;

import com.alberia.lib_alberia.entity.DicItemEntity;
import com.alberia.lib_alberia.entity.JobPositionRewardEntity;

import java.util.ArrayList;

/**
 * The salary steps of the pickers (in yuan, 1K apart) and the job types.
 * Salary picker: the lowest column (rewardDatas1: 1K..30K) and the highest column
 * (rewardDatas2: 2K..31K) go by the same index, so from the index of a lowest salary on the
 * highest column only offers higher ones.
 */
public class SalaryRangeUtil {
    public static final int STEP = 1000;
    public static final int STEPS = 30;

    /** 职位形态: full-time, part-time, internship (key as the backend's positionShape). */
    public static final ArrayList<DicItemEntity> jobTypeDatas = new ArrayList<>();
    public static final ArrayList<JobPositionRewardEntity> rewardDatas1 = new ArrayList<>();
    public static final ArrayList<JobPositionRewardEntity> rewardDatas2 = new ArrayList<>();

    static {
        jobTypeDatas.add(new DicItemEntity("job_type", "全职", "1", -1, null, false));
        jobTypeDatas.add(new DicItemEntity("job_type", "兼职", "2", -1, null, false));
        jobTypeDatas.add(new DicItemEntity("job_type", "实习", "3", -1, null, false));
        for (int i = 1; i <= STEPS; i++) {
            rewardDatas1.add(reward(i * STEP, "1"));
            rewardDatas2.add(reward((i + 1) * STEP, "2"));
        }
    }

    private static JobPositionRewardEntity reward(int yuan, String column) {
        return new JobPositionRewardEntity(String.valueOf(yuan), column,
                FormatRewardValueUtil.INSTANCE.getJobFormatRewardRange(yuan, yuan));
    }

    public static ArrayList<DicItemEntity> getJobTypeDatas() {
        return jobTypeDatas;
    }

    /** The job type of a key, or null. */
    public static DicItemEntity getJobTypeDatasByKey(String key) {
        for (DicItemEntity item : jobTypeDatas) {
            if (item.getKey().equals(key)) {
                return item;
            }
        }
        return null;
    }

    /** The salary filter's steps: labels and their amounts, by the same index. */
    private final ArrayList<String> salaryRangeList = new ArrayList<>();
    private final ArrayList<Integer> salaryIntRangeList = new ArrayList<>();

    public void init() {
        salaryRangeList.clear();
        salaryIntRangeList.clear();
        for (int i = 1; i <= STEPS; i++) {
            salaryIntRangeList.add(i * STEP);
            salaryRangeList.add(FormatRewardValueUtil.INSTANCE.getJobFormatRewardRange(i * STEP, i * STEP));
        }
    }

    public ArrayList<String> getSalaryRangeList() {
        return salaryRangeList;
    }

    public ArrayList<Integer> getSalaryIntRangeList() {
        return salaryIntRangeList;
    }
}
