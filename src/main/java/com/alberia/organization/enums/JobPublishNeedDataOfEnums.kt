/*
 * Four plain keys naming job publish data categories, with no codes.
 */
package com.alberia.organization.enums

enum class JobPublishNeedDataOfEnums{
     POSITION_PUB_DAY_NUM,SEX_PREFERENCE,JOB_EXPERIENCE_TIME,EDUCATION
}
